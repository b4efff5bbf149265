/*
 * Dagger-style factory that stores one Provider for each ArticleProvider constructor argument.
 * get() pulls a value from every provider each time it is called and passes them to newInstance in
 * constructor order, so each get() builds a new ArticleProvider. create wraps the constructor, and
 * newInstance lets callers build the provider from plain values.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleProvider_Factory implements Factory<ArticleProvider> {
  /**
   * Providers are stored unread; each one is queried once per get().
   */
  public final Provider<GetArticle> getArticleProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleProvider_Factory(
      Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.getArticleProvider = getArticleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  /**
   * Whether dependencies are shared between the results depends on the scope of the supplied
   * providers, not on this factory.
   */
  @Override
  public ArticleProvider get() {
    return newInstance(
        getArticleProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        articleConfigurationProvider.get());
  }

  /**
   * No provider is read here, so dependency lookup waits until get().
   */
  public static ArticleProvider_Factory create(
      Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleProvider_Factory(
        getArticleProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        articleConfigurationProvider);
  }

  /**
   * The argument order must match ArticleProvider's constructor, which reads the paid-content
   * delegate from the configuration during this call.
   */
  public static ArticleProvider newInstance(
      GetArticle getArticle,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ArticleConfiguration articleConfiguration) {
    return new ArticleProvider(
        getArticle,
        threadExecutor,
        postExecutionThread,
        articleConfiguration);
  }
}
