/*
 * Dagger factory for SneakPeekListEntityMapper holding providers for its two dependencies. create
 * only wraps the providers, newInstance calls the constructor with ready mappers, and get obtains
 * both from the providers and builds a new list mapper on every call. The argument order follows
 * the constructor: entity mapper first, next-query mapper second.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListEntityMapper_Factory implements Factory<SneakPeekListEntityMapper> {
    public final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;
    public final Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider;

    public SneakPeekListEntityMapper_Factory(Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
        Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
        this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
        this.nextQueryEntityMapperProvider = nextQueryEntityMapperProvider;
    }

    public static SneakPeekListEntityMapper_Factory create(Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
        Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
        return new SneakPeekListEntityMapper_Factory(sneakPeekEntityMapperProvider, nextQueryEntityMapperProvider);
    }

    public static SneakPeekListEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
        NextQueryEntityMapper nextQueryEntityMapper) {
        return new SneakPeekListEntityMapper(sneakPeekEntityMapper, nextQueryEntityMapper);
    }

    @Override
    public SneakPeekListEntityMapper get() {
        // A new SneakPeekListEntityMapper is built on each call from whatever the providers return
        // at that moment.
        return newInstance(sneakPeekEntityMapperProvider.get(), nextQueryEntityMapperProvider.get());
    }
}
