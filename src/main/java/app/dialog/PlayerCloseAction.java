/*
 * Runnable whose run casts the stored view to BasePlayerView and calls close; any other target
 * type makes the cast throw.
 */
package app.dialog;

import pl.lordator.player.BasePlayerView;
import player.ads.item.MessageTarget;

public class PlayerCloseAction implements Runnable {
    public final MessageTarget view;

    public PlayerCloseAction(MessageTarget view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((BasePlayerView) view).close();
    }
}
