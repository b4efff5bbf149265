/*
 * Dagger Factory for GetRelated. It keeps Providers for RelatedRepository, ThreadExecutor and
 * PostExecutionThread, and get() draws one value from each and constructs a new GetRelated via
 * newInstance.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * @see pl.lordator.android.lib.domain.article.interactor.GetRelated
 */
public final class GetRelated_Factory implements Factory<GetRelated> {
  public final Provider<RelatedRepository> relatedRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor, which create() also uses, only stores the Providers, and nothing is resolved
   * until get() runs.
   */
  public GetRelated_Factory(Provider<RelatedRepository> relatedRepositoryProvider,
                            Provider<ThreadExecutor> threadExecutorProvider,
                            Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetRelated_Factory create(
      Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRelated_Factory(
        relatedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetRelated newInstance(RelatedRepository relatedRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetRelated(relatedRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetRelated get() {
    // The repository goes first to match the GetRelated constructor, which keeps it and passes the
    // thread executor and post-execution thread, in that order, to UseCase. Each get() call
    // returns a distinct GetRelated.
    return newInstance(
        relatedRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
