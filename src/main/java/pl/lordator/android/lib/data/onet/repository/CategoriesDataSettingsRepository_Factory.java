/*
 * Creates CategoriesDataSettingsRepository objects for Dagger from a Provider of Context. get asks
 * the provider for a Context on every call and constructs a new repository, so each call also
 * builds a new Moshi adapter. create wraps a provider, and newInstance accepts a Context directly.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDataSettingsRepository_Factory implements Factory<CategoriesDataSettingsRepository> {
    public final Provider<Context> contextProvider;

    public CategoriesDataSettingsRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CategoriesDataSettingsRepository get() {
        return newInstance(contextProvider.get());
    }

    public static CategoriesDataSettingsRepository_Factory create(Provider<Context> contextProvider) {
        return new CategoriesDataSettingsRepository_Factory(contextProvider);
    }

    public static CategoriesDataSettingsRepository newInstance(Context context) {
        return new CategoriesDataSettingsRepository(context);
    }
}
