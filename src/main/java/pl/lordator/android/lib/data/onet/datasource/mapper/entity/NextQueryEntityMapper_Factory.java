/*
 * Dagger factory for NextQueryEntityMapper. create returns the one factory instance kept in
 * InstanceHolder, initialised on first access, and both get and newInstance return a new mapper on
 * every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NextQueryEntityMapper_Factory implements Factory<NextQueryEntityMapper> {

    public static final class InstanceHolder {
        public static final NextQueryEntityMapper_Factory INSTANCE = new NextQueryEntityMapper_Factory();
    }

    public static NextQueryEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NextQueryEntityMapper newInstance() {
        return new NextQueryEntityMapper();
    }

    @Override
    public NextQueryEntityMapper get() {
        return newInstance();
    }
}
