/*
 * Base class for user-facing messages run as player actions. execute stores the player view as the
 * target and passes the item to the player listener's showMessage. show(Activity) then checks the
 * target and the activity before calling the subclass's show(activity, target). DialogBuilder
 * wraps an AlertDialog.Builder and records whether the positive button was clicked, so that a
 * dismiss listener can tell a positive click from other ways of closing.
 */
package player.ads.item;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import player.PlayerListener;

import pl.lordator.player.BasePlayerView;
import pl.lordator.player.R;

public abstract class MessageItem implements PlayerAction {

  @Nullable
  public MessageTarget target;

  @Override
  public void execute(PlayerContext playerContext) {
    BasePlayerView view = (BasePlayerView) playerContext;

    PlayerListener playerListener = view.playerListener;
    // Without a player listener the target stays null, so show(Activity) later does nothing.
    if (playerListener != null) {
      this.target = view;
      playerListener.showMessage(this);
    }
  }

  public abstract void show(@NonNull Activity activity, @NonNull MessageTarget target);

  public abstract int getType();

  /**
   * Shows the message only while the target is set and the activity is still usable.
   */
  public void show(@Nullable Activity activity) {
    if (target == null
        || activity == null
        || activity.isFinishing() || activity.isDestroyed()
        || activity.getTheme() == null) {

      return;
    }

    show(activity, target);
  }

  public static class DialogBuilder {

    public AlertDialog.Builder builder;
    public boolean positiveClicked;

    public DialogBuilder(Activity activity) {
      this.builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
    }

    public void show() {
      builder.create().show();
    }

    public DialogBuilder withPositiveButton(@StringRes int text, Runnable runnable) {
      // The runnable runs before positiveClicked is set, and dismissal follows the click handler,
      // so a dismiss listener sees true.
      builder.setPositiveButton(text, (dialog, which) -> {
        if (runnable != null) {
          runnable.run();
        }
        positiveClicked = true;
      });
      return this;
    }

    public DialogBuilder withNegativeButton(@StringRes int text, Runnable runnable) {
      builder.setNegativeButton(text, new NegativeClickListener(runnable));
      // The negative button and cancelling share the runnable, so the back button acts like "no".
      builder.setOnCancelListener(new CancelClickListener(runnable));
      return this;
    }
  }
}
