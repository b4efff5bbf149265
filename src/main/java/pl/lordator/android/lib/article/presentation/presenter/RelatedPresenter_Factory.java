/*
 * Dagger-style factory that holds one Provider for each of the five RelatedPresenter constructor
 * arguments. Each get() call reads every provider and passes the values to newInstance in
 * constructor order, so every call builds a new presenter. The configuration provider feeds both
 * the related-list limits and the placeholder layout, so its value must be ready by the time get()
 * is called. create only stores providers, and newInstance builds a presenter from plain values.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RelatedPresenter_Factory implements Factory<RelatedPresenter> {
  /**
   * A null GetRelated from this provider is passed through, and it leaves the presenter's
   * initialize calls without effect.
   */
  public final Provider<GetRelated> getRelatedProvider;

  public final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Read on each get(); the presenter keeps the resulting configuration in its non-final field.
   */
  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public RelatedPresenter_Factory(
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  /**
   * Sharing of dependencies between presenters depends only on how the supplied providers are
   * scoped.
   */
  @Override
  public RelatedPresenter get() {
    return newInstance(
        getRelatedProvider.get(),
        relatedModelDataMapperProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        articleConfigurationProvider.get());
  }

  /**
   * No provider is read here; resolution waits until get().
   */
  public static RelatedPresenter_Factory create(
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new RelatedPresenter_Factory(
        getRelatedProvider,
        relatedModelDataMapperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        articleConfigurationProvider);
  }

  /**
   * The argument order must match RelatedPresenter's constructor, where configuration comes last.
   */
  public static RelatedPresenter newInstance(
      GetRelated getRelated,
      RelatedModelDataMapper relatedModelDataMapper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ArticleConfiguration articleConfiguration) {
    return new RelatedPresenter(
        getRelated,
        relatedModelDataMapper,
        threadExecutor,
        postExecutionThread,
        articleConfiguration);
  }
}
