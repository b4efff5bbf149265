/*
 * Supplies GetArticle use cases to Dagger. get() reads an ArticleRepository, a ThreadExecutor and
 * a PostExecutionThread from the stored Providers and builds a new GetArticle from them through
 * newInstance.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * @see pl.lordator.android.lib.domain.article.interactor.GetArticle
 */
public final class GetArticle_Factory implements Factory<GetArticle> {
  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArticle_Factory(Provider<ArticleRepository> articleRepositoryProvider,
                            Provider<ThreadExecutor> threadExecutorProvider,
                            Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetArticle_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticle_Factory(
        articleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This static path skips the Providers. GetArticle passes the two executors to UseCase and keeps
   * the repository, which buildUseCaseObservable later queries with the url, the remove flag and
   * the paid-article check.
   */
  public static GetArticle newInstance(ArticleRepository articleRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticle(articleRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetArticle get() {
    // Every get() calls all three Providers again. Whether two use cases share a repository or an
    // executor therefore depends on how those Providers are scoped.
    return newInstance(
        articleRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
