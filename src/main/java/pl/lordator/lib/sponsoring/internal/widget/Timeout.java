/*
 * Runs one delayed callback: start() schedules a fresh TimerTask on the shared Timer to fire after
 * TIMEOUT_MILLISECONDS, and that task calls the listener and clears the scheduled flag. cancel()
 * stops both the task and the timer; since the timer is then nulled, any later start() call does
 * nothing.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class Timeout {

    public static final long TIMEOUT_MILLISECONDS = 3000L;
    @Nullable
    public Timer timer;
    @Nullable
    public TimeoutListener timeoutListener;
    /**
     * Guards start() so that a second call while a task is pending does not schedule another.
     */
    public boolean scheduled;

    public Timeout() {
        timer = new Timer();
    }

    public TimerTask timerTask = createTimerTask();

    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (timeoutListener != null) {
                    timeoutListener.timeout();
                    scheduled = false;
                }
            }
        };
    }

    private void cancelTask() {
        scheduled = false;
        if (timerTask == null) return;
        timerTask.cancel();
    }

    private void cancelTimer() {
        scheduled = false;
        if (timer == null) return;
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public void cancel() {
        cancelTask();
        cancelTimer();
    }

    public void setTimeoutListener(@Nullable TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    public void start() {
        if (timer != null && !scheduled) {
            scheduled = true;
            // A new task is built on each start because a TimerTask cannot be scheduled twice.
            timerTask = createTimerTask();
            timer.schedule(timerTask, TIMEOUT_MILLISECONDS);
        }
    }

}
