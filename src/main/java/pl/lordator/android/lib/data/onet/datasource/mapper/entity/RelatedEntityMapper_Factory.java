/*
 * Dagger factory for RelatedEntityMapper. create returns the single factory kept in
 * InstanceHolder, which is initialised on first access, and get creates a new mapper per request.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RelatedEntityMapper_Factory implements Factory<RelatedEntityMapper> {

    public static final class InstanceHolder {
        public static final RelatedEntityMapper_Factory INSTANCE = new RelatedEntityMapper_Factory();
    }

    public static RelatedEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RelatedEntityMapper newInstance() {
        return new RelatedEntityMapper();
    }

    @Override
    public RelatedEntityMapper get() {
        return newInstance();
    }
}
