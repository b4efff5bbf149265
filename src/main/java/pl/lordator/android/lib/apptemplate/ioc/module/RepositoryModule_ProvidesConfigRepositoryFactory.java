/*
 * Exposes the module's config repository binding as a Provider. get() resolves a
 * ConfigDataRepository and an OnetApiConfig, in that order, and the static helper forwards both to
 * the module and null-checks the outcome. The module returns the ConfigDataRepository it was
 * given, so callers receive the first provider's instance seen through the ConfigRepository
 * interface.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class RepositoryModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepository> {
    public final RepositoryModule module;
    public final Provider<ConfigDataRepository> repositoryProvider;
    public final Provider<OnetApiConfig> onetApiConfigProvider;

    /**
     * provider feeds the data repository and provider2 feeds the OnetApiConfig. Their differing
     * type arguments prevent a swapped call from compiling.
     */
    public RepositoryModule_ProvidesConfigRepositoryFactory(RepositoryModule repositoryModule, Provider<ConfigDataRepository> provider, Provider<OnetApiConfig> provider2) {
        this.module = repositoryModule;
        this.repositoryProvider = provider;
        this.onetApiConfigProvider = provider2;
    }

    public static RepositoryModule_ProvidesConfigRepositoryFactory create(RepositoryModule repositoryModule, Provider<ConfigDataRepository> provider, Provider<OnetApiConfig> provider2) {
        return new RepositoryModule_ProvidesConfigRepositoryFactory(repositoryModule, provider, provider2);
    }

    public static ConfigRepository providesConfigRepository(RepositoryModule repositoryModule, ConfigDataRepository configDataRepository, OnetApiConfig onetApiConfig) {
        ConfigRepository providesConfigRepository = repositoryModule.providesConfigRepository(configDataRepository, onetApiConfig);
        // A null result stops here with this message instead of flowing into injection sites.
        Preconditions.checkNotNull(providesConfigRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesConfigRepository;
    }

    @Override // javax.inject.Provider
    public ConfigRepository get() {
        // Each call asks both providers again, repository first, so an exception from either
        // propagates out of get().
        return providesConfigRepository(this.module, this.repositoryProvider.get(), this.onetApiConfigProvider.get());
    }
}
