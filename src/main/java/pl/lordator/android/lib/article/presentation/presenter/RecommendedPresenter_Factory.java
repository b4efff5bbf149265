/*
 * Dagger-style factory that holds one Provider for each RecommendedPresenter constructor argument.
 * Each get() call reads every provider and passes the values to newInstance in constructor order,
 * so each call yields a new presenter. The GetRecommended value is passed through unchanged even
 * if null, which the presenter accepts and which turns its initialize into a no-op.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RecommendedPresenter_Factory implements Factory<RecommendedPresenter> {
  /**
   * A provider may yield null, and that value reaches the presenter as is.
   */
  public final Provider<GetRecommended> getRecommendedProvider;

  public final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RecommendedPresenter_Factory(
      Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getRecommendedProvider = getRecommendedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all four providers again, so sharing between presenters depends only on how
   * the providers are scoped.
   */
  @Override
  public RecommendedPresenter get() {
    return newInstance(
        getRecommendedProvider.get(),
        relatedModelDataMapperProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get().
   */
  public static RecommendedPresenter_Factory create(
      Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RecommendedPresenter_Factory(
        getRecommendedProvider,
        relatedModelDataMapperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The argument order must match RecommendedPresenter's constructor.
   */
  public static RecommendedPresenter newInstance(
      GetRecommended getRecommended,
      RelatedModelDataMapper relatedModelDataMapper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RecommendedPresenter(
        getRecommended,
        relatedModelDataMapper,
        threadExecutor,
        postExecutionThread);
  }
}
