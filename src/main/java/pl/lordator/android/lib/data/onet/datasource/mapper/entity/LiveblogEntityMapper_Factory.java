/*
 * Dagger factory for LiveblogEntityMapper. create always returns the single factory in
 * InstanceHolder, which the JVM initialises on first use, and get builds a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class LiveblogEntityMapper_Factory implements Factory<LiveblogEntityMapper> {

    public static final class InstanceHolder {
        public static final LiveblogEntityMapper_Factory INSTANCE = new LiveblogEntityMapper_Factory();
    }

    public static LiveblogEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LiveblogEntityMapper newInstance() {
        return new LiveblogEntityMapper();
    }

    @Override
    public LiveblogEntityMapper get() {
        return newInstance();
    }
}
