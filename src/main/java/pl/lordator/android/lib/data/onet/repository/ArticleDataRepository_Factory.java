/*
 * Supplies ArticleDataRepository instances to Dagger from a Provider of OnetDataStoreFactory. get
 * asks the provider for a factory on every call and builds a new repository through newInstance,
 * so this class caches nothing. create only wraps a provider, and newInstance calls the
 * constructor directly for callers that already hold the dependency.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ArticleDataRepository_Factory implements Factory<ArticleDataRepository> {
    public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public ArticleDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
    }

    @Override
    public ArticleDataRepository get() {
        return newInstance(onetDataStoreFactoryProvider.get());
    }

    public static ArticleDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        return new ArticleDataRepository_Factory(onetDataStoreFactoryProvider);
    }

    public static ArticleDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
        return new ArticleDataRepository(onetDataStoreFactory);
    }
}
