/*
 * Runs the given runnable when the dialog is cancelled, for example by the back button; a null
 * runnable is skipped.
 */
package player.ads.item;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnCancelListener {

  public final Runnable runnable;

  public CancelClickListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (runnable != null) {
      runnable.run();
    }
  }
}
