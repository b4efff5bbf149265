package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton class implementation of {@link ThreadPoolExecutor} used to execute {@link pl.lordator.android.lib.toolkit.domain.interactor.UseCase}s asynchronously to ensure
 * that execution chain runs in separate thread apart from UI thread
 */
@Singleton
public class JobExecutor extends ThreadPoolExecutor {

    /**
     * With the unbounded queue in ThreadPoolExecutor, the pool stays at this core size. Extra
     * tasks wait in the queue instead of starting threads up to MAX_POOL_SIZE.
     */
    public static final int INITIAL_POOL_SIZE = 3;
    public static final int MAX_POOL_SIZE = 5;

    // Sets the amount of time an idle thread will wait for a task before terminating
    public static final int KEEP_ALIVE_TIME = 10;

    /**
     * Prefix passed to NamedThreadFactory for the pool's worker threads.
     */
    public static final String THREAD_NAME = "android_";

    @Inject
    public JobExecutor() {
        // KEEP_ALIVE_TIME is read in seconds, from ThreadPoolExecutor.KEEP_ALIVE_TIME_UNIT.
        // Example: an idle thread above the core size ends after 10 seconds.
        super(INITIAL_POOL_SIZE
                , MAX_POOL_SIZE
                , KEEP_ALIVE_TIME
                , new NamedThreadFactory(THREAD_NAME));
    }

}
