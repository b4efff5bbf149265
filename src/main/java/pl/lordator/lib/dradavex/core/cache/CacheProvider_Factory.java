/*
 * Dagger factory for CacheProvider. get creates an instance with the no-argument constructor, then
 * fills its persistenceCacheProvider field from the provider, so each call yields a new, injected
 * instance.
 */
package pl.lordator.lib.dradavex.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheProvider_Factory implements Factory<CacheProvider> {

  public final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  public CacheProvider_Factory(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  public static CacheProvider_Factory create(
      Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_Factory(persistenceCacheProvider);
  }

  public static CacheProvider newInstance() {
    return new CacheProvider();
  }

  @Override
  public CacheProvider get() {
    CacheProvider instance = newInstance();
    // Field injection must follow construction. Without it the field stays null and persistence
    // throws a NullPointerException.
    CacheProvider_MembersInjector.injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
    return instance;
  }
}
