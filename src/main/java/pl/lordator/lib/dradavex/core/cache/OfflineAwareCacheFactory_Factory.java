/*
 * Dagger factory for OfflineAwareCacheFactory. On each call, get pulls a CacheProvider and a
 * CacheConfig from their providers and passes both to the constructor.
 */
package pl.lordator.lib.dradavex.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineAwareCacheFactory_Factory implements Factory<OfflineAwareCacheFactory> {

  public final Provider<CacheProvider> cacheProvider;

  public final Provider<CacheConfig> cacheConfigProvider;

  public OfflineAwareCacheFactory_Factory(Provider<CacheProvider> cacheProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  /**
   * create only stores the providers. Nothing is resolved until get is called.
   */
  public static OfflineAwareCacheFactory_Factory create(
      Provider<CacheProvider> cacheProvider, Provider<CacheConfig> cacheConfigProvider) {
    return new OfflineAwareCacheFactory_Factory(cacheProvider, cacheConfigProvider);
  }

  public static OfflineAwareCacheFactory newInstance(CacheProvider cacheProvider,
      CacheConfig cacheConfig) {
    return new OfflineAwareCacheFactory(cacheProvider, cacheConfig);
  }

  @Override
  public OfflineAwareCacheFactory get() {
    return newInstance(cacheProvider.get(), cacheConfigProvider.get());
  }
}
