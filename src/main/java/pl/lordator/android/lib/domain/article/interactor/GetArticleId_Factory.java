/*
 * Dagger Factory for GetArticleId. It holds three Providers: one for the article-id repository,
 * one for the thread executor and one for the post-execution thread. On each get() call it pulls
 * one value from each Provider and passes them to newInstance, which constructs a new
 * GetArticleId.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * @see pl.lordator.android.lib.domain.article.interactor.GetArticleId
 */
public final class GetArticleId_Factory implements Factory<GetArticleId> {
  public final Provider<ArticleIdRepository> articleIdRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The Providers are only stored here. None of them is called until get(), so their values are
   * resolved lazily on each request.
   */
  public GetArticleId_Factory(Provider<ArticleIdRepository> articleIdRepositoryProvider,
                              Provider<ThreadExecutor> threadExecutorProvider,
                              Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleIdRepositoryProvider = articleIdRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetArticleId_Factory create(
      Provider<ArticleIdRepository> articleIdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticleId_Factory(
        articleIdRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetArticleId newInstance(ArticleIdRepository articleIdRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticleId(articleIdRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetArticleId get() {
    // The argument order must match the GetArticleId constructor: repository first, then
    // ThreadExecutor, then PostExecutionThread. The use case keeps the repository and passes the
    // two executors to the UseCase superclass constructor.
    return newInstance(
        articleIdRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
