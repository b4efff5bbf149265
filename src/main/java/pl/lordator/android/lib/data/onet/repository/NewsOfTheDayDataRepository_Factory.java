/*
 * Builds NewsOfTheDayDataRepository instances for Dagger. The factory keeps a Provider of
 * OnetDataStoreFactory. On each get() call it pulls a store factory from that Provider and passes
 * it to the repository constructor through newInstance.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

/**
 * @see pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository
 */
public final class NewsOfTheDayDataRepository_Factory implements Factory<NewsOfTheDayDataRepository> {
  public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public NewsOfTheDayDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  public static NewsOfTheDayDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new NewsOfTheDayDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  /**
   * This path takes an OnetDataStoreFactory the caller already holds and skips the Provider
   * entirely.
   */
  public static NewsOfTheDayDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new NewsOfTheDayDataRepository(onetDataStoreFactory);
  }

  @Override
  public NewsOfTheDayDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }
}
