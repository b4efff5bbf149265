/*
 * Dagger factory for SneakPeekEntityMapper that holds one Provider per constructor dependency.
 * create wraps the five providers, get pulls a value from each provider and builds a new mapper,
 * and newInstance builds one directly from ready dependencies. Argument order must match the
 * SneakPeekEntityMapper constructor, which takes the content image, list, authors details, content
 * sources and tags mappers in that order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekEntityMapper_Factory implements Factory<SneakPeekEntityMapper> {
    public final Provider<ContentImageEntityMapper> contentImageEntityMapperProvider;
    public final Provider<ListEntityMapper> listEntityMapperProvider;
    public final Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider;
    public final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;
    public final Provider<TagsEntityMapper> tagsEntityMapperProvider;

    public SneakPeekEntityMapper_Factory(Provider<ContentImageEntityMapper> contentImageEntityMapperProvider, Provider<ListEntityMapper> listEntityMapperProvider, Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider, Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider, Provider<TagsEntityMapper> tagsEntityMapperProvider) {
        this.contentImageEntityMapperProvider = contentImageEntityMapperProvider;
        this.listEntityMapperProvider = listEntityMapperProvider;
        this.authorsDetailsEntityMapperProvider = authorsDetailsEntityMapperProvider;
        this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
        this.tagsEntityMapperProvider = tagsEntityMapperProvider;
    }

    /**
     * Only stores the providers; no dependency is requested until get is called.
     */
    public static SneakPeekEntityMapper_Factory create(Provider<ContentImageEntityMapper> contentImageEntityMapperProvider, Provider<ListEntityMapper> listEntityMapperProvider, Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider, Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider, Provider<TagsEntityMapper> tagsEntityMapperProvider) {
        return new SneakPeekEntityMapper_Factory(contentImageEntityMapperProvider, listEntityMapperProvider, authorsDetailsEntityMapperProvider, contentSourcesEntityMapperProvider, tagsEntityMapperProvider);
    }

    /**
     * Passes the five mappers straight to the constructor, so swapping two arguments of the same
     * position would fail to compile only when their types differ.
     */
    public static SneakPeekEntityMapper newInstance(ContentImageEntityMapper contentImageEntityMapper, ListEntityMapper listEntityMapper, AuthorsDetailsEntityMapper authorsDetailsEntityMapper, ContentSourcesEntityMapper contentSourcesEntityMapper, TagsEntityMapper tagsEntityMapper) {
        return new SneakPeekEntityMapper(contentImageEntityMapper, listEntityMapper, authorsDetailsEntityMapper, contentSourcesEntityMapper, tagsEntityMapper);
    }

    @Override
    public SneakPeekEntityMapper get() {
        // Each call asks every provider again and returns a fresh SneakPeekEntityMapper; whether
        // the dependencies are shared depends on the providers' scopes.
        return newInstance(contentImageEntityMapperProvider.get(), listEntityMapperProvider.get(), authorsDetailsEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(), tagsEntityMapperProvider.get());
    }
}
