/*
 * Adapts the JDK thread pool to the ThreadExecutor interface: the constructor builds the pool
 * once, and execute hands each Runnable straight to it.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class ThreadPoolExecutor implements ThreadExecutor {

    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    public final java.util.concurrent.ThreadPoolExecutor threadPoolExecutor;

    public ThreadPoolExecutor(int initialPoolSize, int maximumPoolSize, int keepAliveTime,
            ThreadFactory threadFactory) {
        // The queue is unbounded, so once the core threads are busy new tasks wait in it and the
        // pool never grows past initialPoolSize. With JobExecutor's 3 and 5, at most 3 threads
        // run.
        threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(
                initialPoolSize
                , maximumPoolSize
                , (long) keepAliveTime
                , KEEP_ALIVE_TIME_UNIT
                , new LinkedBlockingQueue<Runnable>()
                , threadFactory);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPoolExecutor.execute(command);
    }

}
