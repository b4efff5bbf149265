/*
 * Runnable whose run casts the stored target to BasePlayerView and calls close; any other target
 * type makes the cast throw.
 */
package app.dialog;

import pl.lordator.player.BasePlayerView;
import player.ads.item.MessageTarget;

public class UnsupportedFormatRetryCloseAction implements Runnable {
    public final MessageTarget target;

    public UnsupportedFormatRetryCloseAction(MessageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((BasePlayerView) target).close();
    }
}
