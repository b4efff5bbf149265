/*
 * Fills the injected field of an existing CacheProvider. injectMembers pulls a value from its
 * provider, while the factory calls the static helper directly with a value it already has.
 */
package pl.lordator.lib.dradavex.core.cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheProvider_MembersInjector implements MembersInjector<CacheProvider> {
  public final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  public CacheProvider_MembersInjector(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  public static MembersInjector<CacheProvider> create(
      Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_MembersInjector(persistenceCacheProvider);
  }

  @Override
  public void injectMembers(CacheProvider instance) {
    injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a PersistenceCacheProvider throws
   * ClassCastException here.
   */
  public static void injectPersistenceCacheProvider(CacheProvider instance,
      Object persistenceCacheProvider) {
    instance.persistenceCacheProvider = (PersistenceCacheProvider) persistenceCacheProvider;
  }
}
