/*
 * Dagger-style factory that builds a new PrefetchManager on each get() call, while create() hands
 * out one shared factory instance held lazily in InstanceHolder.
 */
package pl.lordator.lib.dradavex.core.prefetch;

import dagger.internal.Factory;

public final class PrefetchManager_Factory implements Factory<PrefetchManager> {
    public static final class InstanceHolder {
        public static final PrefetchManager_Factory INSTANCE = new PrefetchManager_Factory();
    }

    public static PrefetchManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrefetchManager newInstance() {
        return new PrefetchManager();
    }

    @Override
    public PrefetchManager get() {
        return newInstance();
    }
}
