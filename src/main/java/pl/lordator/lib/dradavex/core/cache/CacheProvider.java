/*
 * Builds typed cache helpers over string persistence. persistence gets a store for the config and
 * wraps it, so reads decode stored strings with the converter and writes encode values before
 * saving.
 */
package pl.lordator.lib.dradavex.core.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class CacheProvider {

    @Inject
    public PersistenceCacheProvider persistenceCacheProvider;

    @Inject
    public CacheProvider() {
    }

    public <T> DradaVexCacheHelper<T> persistence(CacheConfig cacheConfig, DataConverter<T> dataConverter) {

        CachePersistence cachePersistence = persistenceCacheProvider.get(cacheConfig);

        return new DradaVexCacheHelper<T>() {
            @Override
            public Observable<T> get(String key) {
                // With the shared-preferences store, a missing key gives an empty stream, so the
                // converter is never called.
                return cachePersistence.get(key).map(dataConverter::fromJson);
            }

            @Override
            public Observable<Unit> save(String key, T data) {
                return cachePersistence.save(key, dataConverter.toJson(data));
            }
        };
    }
}
