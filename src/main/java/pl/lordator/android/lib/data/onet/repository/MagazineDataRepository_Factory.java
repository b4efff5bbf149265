/*
 * Builds MagazineDataRepository objects for Dagger. get pulls an OnetDataStoreFactory from the
 * stored Provider on every call and constructs a new repository through newInstance, keeping no
 * reference to it. create is a static wrapper around a provider, and newInstance takes the
 * dependency directly without any provider.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class MagazineDataRepository_Factory implements Factory<MagazineDataRepository> {
    public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public MagazineDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
    }

    @Override
    public MagazineDataRepository get() {
        return newInstance(onetDataStoreFactoryProvider.get());
    }

    public static MagazineDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        return new MagazineDataRepository_Factory(onetDataStoreFactoryProvider);
    }

    public static MagazineDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
        return new MagazineDataRepository(onetDataStoreFactory);
    }
}
