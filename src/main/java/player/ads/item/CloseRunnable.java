/*
 * Closes the player view when run, so the target must be a BasePlayerView.
 */
package player.ads.item;

import pl.lordator.player.BasePlayerView;

public class CloseRunnable implements Runnable {

  public final MessageTarget target;

  public CloseRunnable(MessageTarget target) {
    this.target = target;
  }

  @Override
  public void run() {
    ((BasePlayerView) target).close();
  }
}
