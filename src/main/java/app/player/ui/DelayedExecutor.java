/*
 * Runs each command after a fixed delay on a new Timer, whose PostTask hands it to the main
 * thread. Every execute first cancels the previous timer, so only the latest command can still
 * run. With a zero delay the command runs at once on the calling thread.
 */
package app.player.ui;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.concurrent.Executor;

public class DelayedExecutor implements Executor {

    public final long delayMillis;

    public Timer timer;

    public DelayedExecutor(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        stop();

        if (delayMillis == 0) {
            command.run();

            return;
        }

        timer = new Timer();

        timer.schedule(new PostTask(command), delayMillis);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
