/*
 * Runs the given runnable when the negative button is clicked, ignoring which; a null runnable is
 * skipped.
 */
package player.ads.item;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {

  public final Runnable runnable;

  public NegativeClickListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (runnable != null) {
      runnable.run();
    }
  }
}
