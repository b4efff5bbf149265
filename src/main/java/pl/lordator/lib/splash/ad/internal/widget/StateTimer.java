/*
 * Runs two one-shot countdowns for the splash screen: a fixed 3000 ms data-load timeout and a
 * configurable banner display time, each reporting to the listener when it expires. The callbacks
 * run on the java.util.Timer background threads, not the main thread. Stopping a countdown cancels
 * and drops its Timer, and after that, starting that countdown again does nothing.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class StateTimer {
    public static final long DATA_LOAD_TIMEOUT = 3000L;
    /**
     * Nulled by the stop methods; a null timer makes the matching start method do nothing.
     */
    public @Nullable Timer mLoadTimer = new Timer();
    public @Nullable Timer mDisplayTimer = new Timer();

    public TimerTask mDisplayTimerTask;
    /**
     * One task object for the life of this instance, and a TimerTask can be scheduled only once,
     * so countDownDownloadData may be called at most once.
     */
    public TimerTask mLoadTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (mStateTimerListener != null) {
                mStateTimerListener.downloadDataTimeout();
            }
        }
    };
    /**
     * Milliseconds; 0 until set, in which case the display timeout fires almost at once.
     */
    public long mDisplayTime;

    public @Nullable StateTimerListener mStateTimerListener;

    public StateTimer() {
        mDisplayTimerTask = createDisplayTimerTask();
    }

    @NonNull
    private TimerTask createDisplayTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (mStateTimerListener != null) mStateTimerListener.displayBannerTimeout();
            }
        };
    }

    private void stopTimerTask(@Nullable TimerTask timerTask, @Nullable Timer timerTaskStorage) {
        if (timerTask != null) {
            timerTask.cancel();
            if (timerTaskStorage != null) {
                // Cancelling the Timer ends its thread, so it cannot be used for scheduling again.
                timerTaskStorage.cancel();
                timerTaskStorage.purge();
            }
        }
    }

    public void countDownDisplayBanner() {
        if (mDisplayTimer != null) {
            // A cancelled Timer or TimerTask cannot be scheduled again, so each restart makes new
            // ones; calling this again restarts the full display countdown.
            mDisplayTimer.cancel();
            mDisplayTimer = new Timer();
            mDisplayTimerTask.cancel();
            mDisplayTimerTask = createDisplayTimerTask();
            mDisplayTimer.schedule(mDisplayTimerTask, mDisplayTime);
        }
    }

    public void countDownDownloadData() {
        if (mLoadTimer != null) {
            mLoadTimer.schedule(mLoadTimerTask, DATA_LOAD_TIMEOUT);
        }
    }

    public void setDisplayTimeInSeconds(@IntRange(from = 0) long time) {
        // Example: 5 seconds becomes 5000 ms; it must be set before countDownDisplayBanner to take
        // effect.
        mDisplayTime = time * 1000L;
    }

    public void setStateTimeoutListener(@Nullable StateTimerListener stateTimerListener) {
        mStateTimerListener = stateTimerListener;
    }

    public void stopCountDownDisplayBanner() {
        stopTimerTask(mDisplayTimerTask, mDisplayTimer);
        mDisplayTimer = null;
    }

    public void stopCountDownLoadData() {
        stopTimerTask(mLoadTimerTask, mLoadTimer);
        mLoadTimer = null;
    }

    public void stopCountDownTimers() {
        // Stops both; afterwards neither countdown can be started on this instance.
        stopCountDownLoadData();
        stopCountDownDisplayBanner();
    }
}
