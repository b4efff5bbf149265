/*
 * Builds DetailUrlPresenter instances for Dagger. The factory keeps one provider per constructor
 * dependency. On get it pulls a value from each provider and passes them to newInstance, which
 * calls the injectable constructor. create wraps a set of providers in a new factory. newInstance
 * can also be called directly when all four dependencies are already available.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class DetailUrlPresenter_Factory implements Factory<DetailUrlPresenter> {
  public final Provider<GetArticleId> getArticleIdProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the configuration the presenter checks, after a failed article id lookup, to choose
   * between redirecting and showing a detail with only the URL.
   */
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public DetailUrlPresenter_Factory(Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.getArticleIdProvider = getArticleIdProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public DetailUrlPresenter get() {
    // The providers are read in constructor-argument order on every call. So each get builds a new
    // presenter from whatever the providers return at that moment.
    return newInstance(getArticleIdProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), appConfigurationProvider.get());
  }

  public static DetailUrlPresenter_Factory create(Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new DetailUrlPresenter_Factory(getArticleIdProvider, threadExecutorProvider, postExecutionThreadProvider, appConfigurationProvider);
  }

  public static DetailUrlPresenter newInstance(GetArticleId getArticleId,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new DetailUrlPresenter(getArticleId, threadExecutor, postExecutionThread, appConfiguration);
  }
}
