/*
 * Exposes the module's categories settings binding as a Provider. get() resolves a
 * CategoriesDataSettingsRepository, and the static helper runs it through the module and
 * null-checks it. The caller receives it typed as CategoriesSettingsRepository. The module hands
 * back its argument, so no object is created here, and any sharing depends on how the data
 * repository itself is provided.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;

public final class RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory implements Factory<CategoriesSettingsRepository> {
    public final RepositoryModule module;
    /**
     * The single upstream source. Its get() result becomes, unchanged, the value this factory
     * returns.
     */
    public final Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

    public RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(RepositoryModule repositoryModule, Provider<CategoriesDataSettingsRepository> provider) {
        this.module = repositoryModule;
        this.categoriesDataSettingsRepositoryProvider = provider;
    }

    public static RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory create(RepositoryModule repositoryModule, Provider<CategoriesDataSettingsRepository> provider) {
        return new RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(repositoryModule, provider);
    }

    public static CategoriesSettingsRepository providesCategoriesSettingsRepository(RepositoryModule repositoryModule, CategoriesDataSettingsRepository categoriesDataSettingsRepository) {
        CategoriesSettingsRepository providesCategoriesSettingsRepository = repositoryModule.providesCategoriesSettingsRepository(categoriesDataSettingsRepository);
        // Throws a NullPointerException with this message when the result is null, rather than
        // passing null on to consumers.
        Preconditions.checkNotNull(providesCategoriesSettingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesCategoriesSettingsRepository;
    }

    @Override // javax.inject.Provider
    public CategoriesSettingsRepository get() {
        // The data repository is fetched from its provider on each call, and nothing is held in
        // this class.
        return providesCategoriesSettingsRepository(this.module, this.categoriesDataSettingsRepositoryProvider.get());
    }
}
