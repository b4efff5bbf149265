/*
 * Runnable whose run casts the stored target to BasePlayerView and calls next; any other target
 * type makes the cast throw.
 */
package app.dialog;

import pl.lordator.player.BasePlayerView;
import player.ads.item.MessageTarget;

public class Age18NextAction implements Runnable {
    public final MessageTarget target;

    public Age18NextAction(MessageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((BasePlayerView) target).next();
    }
}
