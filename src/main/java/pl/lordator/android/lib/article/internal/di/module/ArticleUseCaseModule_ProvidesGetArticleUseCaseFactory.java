/*
 * Gives Dagger a Factory for GetArticle that resolves a ThreadExecutor and a PostExecutionThread
 * from their Providers on each get(), then calls ArticleUseCaseModule.providesGetArticleUseCase()
 * with them. A new GetArticle is built per call at this level, since the module method constructs
 * one each time; single-instance behaviour for the @Singleton binding has to come from the
 * component that wraps this factory.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * A factory for {@link GetArticle}.
 */
public final class ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory implements Factory<GetArticle> {
    public final ArticleUseCaseModule module;

    /**
     * Resolved once per get(); in ArticleUseCaseModule this binding returns the executor captured
     * from the configuration.
     */
    public final Provider<ThreadExecutor> threadExecutorProvider;

    public final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(ArticleUseCaseModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.module = module;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory create(ArticleUseCaseModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetArticle providesGetArticleUseCase(ArticleUseCaseModule instance, ThreadExecutor tex, PostExecutionThread pet) {
        // Unlike GetRelated, GetArticle is not nullable, so a null result here throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesGetArticleUseCase(tex, pet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GetArticle get() {
        // Both providers are queried left to right before the module call, executor first, then
        // the post-execution thread.
        return providesGetArticleUseCase(module, threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
