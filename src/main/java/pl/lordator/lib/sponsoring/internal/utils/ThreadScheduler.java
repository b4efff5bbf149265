/*
 * Static helpers that post work to the main thread's looper or to a single shared background
 * thread, optionally after a delay in milliseconds.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler {
    /**
     * One core thread, so background tasks run one at a time.
     */
    public static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);
    public static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable runnable) {
        ThreadScheduler.mMainThreadHandler.post(runnable);
    }

    public static void runOnThread(Runnable runnable) {
        ThreadScheduler.mScheduledExecutor.execute(runnable);
    }

    public static void runOnThread(Runnable runnable, int delay) {
        ThreadScheduler.mScheduledExecutor.schedule(runnable, (long) delay, TimeUnit.MILLISECONDS);
    }
}
