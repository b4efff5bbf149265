/*
 * ThreadFactory that gives each created thread a readable name, unique within one factory.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread with the given prefix and a running number: prefix0, prefix1, ...
 */
public class NamedThreadFactory implements ThreadFactory {

    public final String prefix;
    /**
     * Per instance, so two factories with the same prefix repeat names.
     */
    public final AtomicInteger counter = new AtomicInteger();

    public NamedThreadFactory(@NonNull final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(@NonNull final Runnable runnable) {
        // Atomic getAndIncrement keeps numbers unique under concurrent calls; the daemon flag and
        // priority come from the calling thread.
        return new Thread(runnable, prefix + counter.getAndIncrement());
    }
}
