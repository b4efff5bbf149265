/*
 * Dagger factory for UuidEntityMapper: one lazily created shared factory that hands out a new,
 * dependency-free mapper on every get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import dagger.internal.Factory;

public final class UuidEntityMapper_Factory implements Factory<UuidEntityMapper> {

    public static final class InstanceHolder {
        public static final UuidEntityMapper_Factory INSTANCE =
                new UuidEntityMapper_Factory();
    }

    public static UuidEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UuidEntityMapper newInstance() {
        return new UuidEntityMapper();
    }

    @Override
    public UuidEntityMapper get() {
        // get and newInstance build the mapper the same way; newInstance lets callers skip the
        // factory object.
        return newInstance();
    }
}
