/*
 * Dagger Factory for RegionDataRepository. It keeps a Provider of OnetDataStoreFactory, and each
 * get() call asks that Provider for a store factory and builds a fresh repository around it via
 * newInstance.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

/**
 * @see pl.lordator.android.lib.data.onet.repository.RegionDataRepository
 */
public final class RegionDataRepository_Factory implements Factory<RegionDataRepository> {
  public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RegionDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  public static RegionDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RegionDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * This static constructor path takes the store factory directly instead of going through the
   * Provider.
   */
  public static RegionDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RegionDataRepository(onetDataStoreFactory);
  }

  @Override
  public RegionDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }
}
