/*
 * Dagger Factory for SneakPeekListDataRepository. It stores a Provider of OnetDataStoreFactory,
 * and each get() call draws a store factory from it and constructs a new repository through
 * newInstance.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

/**
 * @see pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository
 */
public final class SneakPeekListDataRepository_Factory implements Factory<SneakPeekListDataRepository> {
  public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public SneakPeekListDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  public static SneakPeekListDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new SneakPeekListDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * Bypasses the Provider, so callers that already hold a store factory can build the repository
   * with it directly.
   */
  public static SneakPeekListDataRepository newInstance(
      OnetDataStoreFactory onetDataStoreFactory) {
    return new SneakPeekListDataRepository(onetDataStoreFactory);
  }

  @Override
  public SneakPeekListDataRepository get() {
    // Nothing is cached here, so two get() calls return two distinct repository objects.
    return newInstance(onetDataStoreFactoryProvider.get());
  }
}
