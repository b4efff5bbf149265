/*
 * Dagger factory that builds ImageEntityMapper instances, taking the PublicationIdEntityMapper
 * dependency from an injected Provider each time a mapper is requested.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEntityMapper_Factory implements Factory<ImageEntityMapper> {
    /**
     * The provider is kept rather than resolved once, so whoever supplies it decides whether
     * mappers share one PublicationIdEntityMapper.
     */
    public final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

    public ImageEntityMapper_Factory(Provider<PublicationIdEntityMapper> provider) {
        this.publicationIdEntityMapperProvider = provider;
    }

    public static ImageEntityMapper_Factory create(Provider<PublicationIdEntityMapper> provider) {
        return new ImageEntityMapper_Factory(provider);
    }

    public static ImageEntityMapper newInstance(PublicationIdEntityMapper publicationIdEntityMapper) {
        return new ImageEntityMapper(publicationIdEntityMapper);
    }

    @Override
    public ImageEntityMapper get() {
        // Each call builds a new mapper and asks the provider again; nothing is cached.
        return newInstance(this.publicationIdEntityMapperProvider.get());
    }
}
