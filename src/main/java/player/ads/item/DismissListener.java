/*
 * Closes the player view when the dialog is dismissed, unless its DialogBuilder recorded a
 * positive click, so that a dismiss after a positive click does not trigger a second close.
 */
package player.ads.item;

import android.content.DialogInterface;

import pl.lordator.player.BasePlayerView;

public class DismissListener implements DialogInterface.OnDismissListener {

  public final MessageItem.DialogBuilder dialogBuilder;
  public final MessageTarget target;

  public DismissListener(MessageItem.DialogBuilder dialogBuilder, MessageTarget target) {
    this.dialogBuilder = dialogBuilder;
    this.target = target;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!dialogBuilder.positiveClicked) {
      ((BasePlayerView) target).close();
    }
  }
}
