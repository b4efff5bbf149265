/*
 * Exposes the module's article repository binding as a Provider. get() resolves the data
 * repository and then the OnetApiConfig, and the static helper passes both to the module and
 * null-checks the result. The module returns the data repository itself, so the object handed out
 * is the one the first provider supplied, now typed as ArticleRepository.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class RepositoryModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
    public final RepositoryModule module;
    public final Provider<ArticleDataRepository> repositoryProvider;
    public final Provider<OnetApiConfig> onetApiConfigProvider;

    /**
     * provider is the ArticleDataRepository source and provider2 is the OnetApiConfig source,
     * stored in that order.
     */
    public RepositoryModule_ProvidesArticleRepositoryFactory(RepositoryModule repositoryModule, Provider<ArticleDataRepository> provider, Provider<OnetApiConfig> provider2) {
        this.module = repositoryModule;
        this.repositoryProvider = provider;
        this.onetApiConfigProvider = provider2;
    }

    public static RepositoryModule_ProvidesArticleRepositoryFactory create(RepositoryModule repositoryModule, Provider<ArticleDataRepository> provider, Provider<OnetApiConfig> provider2) {
        return new RepositoryModule_ProvidesArticleRepositoryFactory(repositoryModule, provider, provider2);
    }

    public static ArticleRepository providesArticleRepository(RepositoryModule repositoryModule, ArticleDataRepository articleDataRepository, OnetApiConfig onetApiConfig) {
        ArticleRepository providesArticleRepository = repositoryModule.providesArticleRepository(articleDataRepository, onetApiConfig);
        // Fails fast with this message if the module ever yields null.
        Preconditions.checkNotNull(providesArticleRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesArticleRepository;
    }

    @Override // javax.inject.Provider
    public ArticleRepository get() {
        // Both providers are invoked on every call, repository first, so each must resolve for
        // get() to succeed.
        return providesArticleRepository(this.module, this.repositoryProvider.get(), this.onetApiConfigProvider.get());
    }
}
