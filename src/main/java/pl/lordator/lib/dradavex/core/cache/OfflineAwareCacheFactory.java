/*
 * Builds OfflineAwareCache instances that store time-stamped JSON in the persistence for the
 * injected config. Each cache gets the helper, the system clock, a converter for the caller's
 * class, and a check that compares data age with the online or offline refresh interval.
 */
package pl.lordator.lib.dradavex.core.cache;

import javax.inject.Inject;

import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache;

public class OfflineAwareCacheFactory {

    public final CacheProvider cacheProvider;
    public final CacheConfig cacheConfig;

    @Inject
    public OfflineAwareCacheFactory(CacheProvider cacheProvider,
                                    CacheConfig cacheConfig) {
        this.cacheProvider = cacheProvider;
        this.cacheConfig = cacheConfig;
    }


    private long getDataLatency(Long savedAt) {
        return System.currentTimeMillis() - savedAt;
    }

    public <T extends OfflineAwareCache.DataWithValidationInfo> OfflineAwareCache<T> offlineAwareCache(Class<T> clazz) {

        DradaVexCacheHelper<OfflineAwareCache.TimeStampedData> cacheHelper =
                cacheProvider.persistence(cacheConfig,
                        new JsonDataConverter<>(OfflineAwareCache.TimeStampedData.class));

        return new OfflineAwareCache<T>(cacheHelper,
                System::currentTimeMillis,
                new JsonDataConverter<>(clazz),
                (cachedAt, forOffline) -> {
                    long dataLatency = getDataLatency(cachedAt);
                    // A forOffline of 0 selects the online interval, and any other value selects
                    // the offline one. With the defaults, data saved 31 minutes ago has an age of
                    // 1,860,000 ms, which exceeds 1,800,000 ms. The check is therefore true online
                    // but false offline.
                    if (forOffline == 0) {
                        return dataLatency > cacheConfig.getRefreshTimeOnline();
                    } else {
                        return dataLatency > cacheConfig.getRefreshTimeOffline();
                    }
                });
    }
}
