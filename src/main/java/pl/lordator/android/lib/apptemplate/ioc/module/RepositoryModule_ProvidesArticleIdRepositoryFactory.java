/*
 * Exposes the module's article ID binding as a Provider. get() resolves an ArticleIdDataRepository
 * and hands it, with the module, to the static helper, which null-checks the result and returns it
 * typed as ArticleIdRepository. The module method returns its argument, so the result is whatever
 * instance the data repository provider supplied.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

public final class RepositoryModule_ProvidesArticleIdRepositoryFactory implements Factory<ArticleIdRepository> {
    public final RepositoryModule module;
    public final Provider<ArticleIdDataRepository> repositoryProvider;

    public RepositoryModule_ProvidesArticleIdRepositoryFactory(RepositoryModule repositoryModule, Provider<ArticleIdDataRepository> provider) {
        this.module = repositoryModule;
        this.repositoryProvider = provider;
    }

    public static RepositoryModule_ProvidesArticleIdRepositoryFactory create(RepositoryModule repositoryModule, Provider<ArticleIdDataRepository> provider) {
        return new RepositoryModule_ProvidesArticleIdRepositoryFactory(repositoryModule, provider);
    }

    public static ArticleIdRepository providesArticleIdRepository(RepositoryModule repositoryModule, ArticleIdDataRepository articleIdDataRepository) {
        ArticleIdRepository providesArticleIdRepository = repositoryModule.providesArticleIdRepository(articleIdDataRepository);
        // Only a null coming through the provider could trip this check, because the module
        // returns its input as is.
        Preconditions.checkNotNull(providesArticleIdRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesArticleIdRepository;
    }

    @Override // javax.inject.Provider
    public ArticleIdRepository get() {
        // The provider is consulted on every call, and this class keeps no instance between calls.
        return providesArticleIdRepository(this.module, this.repositoryProvider.get());
    }
}
