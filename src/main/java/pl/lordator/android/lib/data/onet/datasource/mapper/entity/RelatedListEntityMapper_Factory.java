/*
 * Dagger factory for RelatedListEntityMapper. It obtains a RelatedEntityMapper from a Provider on
 * each get call and passes it to the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListEntityMapper_Factory implements Factory<RelatedListEntityMapper> {
    public final Provider<RelatedEntityMapper> relatedEntityMapperProvider;

    public RelatedListEntityMapper_Factory(Provider<RelatedEntityMapper> provider) {
        this.relatedEntityMapperProvider = provider;
    }

    public static RelatedListEntityMapper_Factory create(Provider<RelatedEntityMapper> provider) {
        return new RelatedListEntityMapper_Factory(provider);
    }

    public static RelatedListEntityMapper newInstance(RelatedEntityMapper relatedEntityMapper) {
        return new RelatedListEntityMapper(relatedEntityMapper);
    }

    @Override
    public RelatedListEntityMapper get() {
        // Nothing is cached: every call builds a new list mapper around whatever instance the
        // provider returns at that moment.
        return newInstance(this.relatedEntityMapperProvider.get());
    }
}
