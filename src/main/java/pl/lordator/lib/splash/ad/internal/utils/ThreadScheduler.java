/*
 * Static helpers that run work on the main thread through its Handler or on one shared background
 * thread, optionally after a delay in milliseconds.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler {
    public static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Pool size 1: all background tasks run one at a time on the same thread.
     */
    public static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);

    public static void runOnMain(Runnable runnable) {
        mMainThreadHandler.post(runnable);
    }

    public static void runOnThread(Runnable runnable) {
        mScheduledExecutor.execute(runnable);
    }

    public static void runOnThread(Runnable runnable, int millis) {
        // The delay counts from this call; once it passes, the task still waits behind any task
        // already running.
        mScheduledExecutor.schedule(runnable, millis, TimeUnit.MILLISECONDS);
    }
}
