/*
 * Timer task that forwards its runnable to a new MainThreadExecutor, so it runs on the main thread
 * instead of the Timer thread.
 */
package app.player.ui;

import java.util.TimerTask;

public class PostTask extends TimerTask {

    public final Runnable runnable;

    public PostTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        new MainThreadExecutor().execute(runnable);
    }
}
