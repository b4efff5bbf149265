package pl.lordator.android.lib.toolkit.domain.executor;

import rx.Scheduler;

/**
 * Wrapper for {@link Scheduler}s that determines in which thread the result of operations will be consumed
 */
public interface PostExecutionThread {

    /**
     * Returns {@link Scheduler} that is used to consume the result of an operation
     */
    Scheduler getScheduler();
}
