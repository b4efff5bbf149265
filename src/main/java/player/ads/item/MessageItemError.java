/*
 * Shows an error according to playerConfig.displayErrorType and then closes the player. With 1, a
 * dialog shows the message and closing it in any way closes the player. With 2, a fixed
 * internet-error toast is shown and the player closes at once, ignoring the message. Any other
 * value closes the player without showing anything.
 */
package player.ads.item;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import pl.lordator.player.BasePlayerView;
import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;

public abstract class MessageItemError extends MessageItem {

  public PlayerConfig playerConfig;

  public MessageItemError(@NonNull PlayerConfig playerConfig) {
    this.playerConfig = playerConfig;
  }

  public void show(@NonNull Activity activity, @NonNull MessageTarget target, @NonNull String message) {
    switch (playerConfig.displayErrorType) {
      case 1: {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.builder.setTitle(R.string.player_dialog_title_error);
        dialogBuilder.builder.setMessage(message);
        dialogBuilder.builder.setOnDismissListener(new DismissListener(dialogBuilder, target));
        // OK closes the player and sets positiveClicked, so DismissListener skips a second close.
        // Closing the dialog any other way makes DismissListener close the player.
        dialogBuilder.withPositiveButton(R.string.player_ok, new CloseRunnable(target));

        dialogBuilder.show();
        break;
      }
      case 2: {
        Toast.makeText(activity, R.string.player_dialog_content_internet_error, Toast.LENGTH_LONG).show();
        ((BasePlayerView) target).close();
        break;
      }
      default:
        ((BasePlayerView) target).close();
        break;
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("MessageItemError{");
    sb.append("playerConfig=").append(playerConfig);
    sb.append('}');
    return sb.toString();
  }
}
