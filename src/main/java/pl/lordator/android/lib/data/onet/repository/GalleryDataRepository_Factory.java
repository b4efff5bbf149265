/*
 * Supplies GalleryDataRepository objects for Dagger from a Provider of OnetDataStoreFactory. get
 * itself builds a new repository on every call and keeps no instance, despite the class's
 * @Singleton annotation. create wraps a provider, and newInstance calls the constructor directly
 * with a factory the caller already holds.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class GalleryDataRepository_Factory implements Factory<GalleryDataRepository> {
    public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public GalleryDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
    }

    @Override
    public GalleryDataRepository get() {
        return newInstance(onetDataStoreFactoryProvider.get());
    }

    public static GalleryDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        return new GalleryDataRepository_Factory(onetDataStoreFactoryProvider);
    }

    public static GalleryDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
        return new GalleryDataRepository(onetDataStoreFactory);
    }
}
