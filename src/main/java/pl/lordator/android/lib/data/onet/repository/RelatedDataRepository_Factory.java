/*
 * Dagger Factory for RelatedDataRepository. get() fetches an OnetDataStoreFactory from the stored
 * Provider and hands it to newInstance, which returns a newly constructed repository on every
 * call.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

/**
 * @see pl.lordator.android.lib.data.onet.repository.RelatedDataRepository
 */
public final class RelatedDataRepository_Factory implements Factory<RelatedDataRepository> {
  /**
   * This Provider is read on each get() call, so the store factory a repository receives depends
   * on how the Provider is scoped.
   */
  public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RelatedDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  public static RelatedDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RelatedDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static RelatedDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RelatedDataRepository(onetDataStoreFactory);
  }

  @Override
  public RelatedDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }
}
