/*
 * Builds a RelatedPresenter for Dagger from four dependencies: the GetRelated use case, a
 * RelatedModelDataMapper, a ThreadExecutor and a PostExecutionThread. get pulls one value from
 * each provider, in that order, and hands them to ArticleUseCaseModule.providesRelatedPresenter
 * through the static helper. Instances made by create and direct static callers share that helper.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesRelatedPresenterFactory implements Factory<RelatedPresenter> {
  public final ArticleUseCaseModule module;

  public final Provider<GetRelated> getRelatedProvider;

  public final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleUseCaseModule_ProvidesRelatedPresenterFactory(ArticleUseCaseModule module,
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  @Nullable
  public RelatedPresenter get() {
    // No argument and no result is null-checked here, so a null use case or a null presenter from
    // the module passes straight through, as the @Nullable annotation on get allows.
    return providesRelatedPresenter(module, getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesRelatedPresenterFactory create(
      ArticleUseCaseModule module, Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesRelatedPresenterFactory(module, getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Nullable
  public static RelatedPresenter providesRelatedPresenter(ArticleUseCaseModule instance,
      GetRelated getRelatedUseCase, RelatedModelDataMapper relatedModelDataMapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // All four values are forwarded by position, so this call's argument order must stay in step
    // with the module method's parameter list.
    return instance.providesRelatedPresenter(getRelatedUseCase, relatedModelDataMapper, threadExecutor, postExecutionThread);
  }
}
