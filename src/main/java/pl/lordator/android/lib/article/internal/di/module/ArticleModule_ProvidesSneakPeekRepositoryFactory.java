/*
 * Makes the SneakPeekRepository from ArticleModule.providesSneakPeekRepository() available to
 * Dagger through get(), which calls the module on every request.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

/**
 * A factory for {@link SneakPeekRepository}.
 */
public final class ArticleModule_ProvidesSneakPeekRepositoryFactory implements Factory<SneakPeekRepository> {
    public final ArticleModule module;

    public ArticleModule_ProvidesSneakPeekRepositoryFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesSneakPeekRepositoryFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesSneakPeekRepositoryFactory(module);
    }

    public static SneakPeekRepository providesSneakPeekRepository(ArticleModule instance) {
        // A null repository from the module is turned into NullPointerException with this message
        // rather than being injected.
        return Preconditions.checkNotNull(instance.providesSneakPeekRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SneakPeekRepository get() {
        return providesSneakPeekRepository(module);
    }
}
