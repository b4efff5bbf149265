/*
 * Dagger factory for GetRecommended. It holds a provider for each of the three constructor
 * arguments and one for the repository field. get() first builds the object through its
 * constructor and then assigns the repository through GetRecommended_MembersInjector. That order
 * matters because the field is not a constructor parameter. Each get() call builds a new instance,
 * and nothing in this class keeps one.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRecommended_Factory implements Factory<GetRecommended> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Used only after construction, for the injected sneakPeekRepository field.
   */
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  @Override
  public GetRecommended get() {
    // Each provider is queried once per get() call.
    GetRecommended instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    // Must follow construction; until this runs, the instance's repository field is null.
    GetRecommended_MembersInjector.injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; no dependency is created until get() is called.
   */
  public static GetRecommended_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_Factory(threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, sneakPeekRepositoryProvider);
  }

  /**
   * Builds an instance whose repository field is left unset; callers must inject it themselves.
   */
  public static GetRecommended newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new GetRecommended(threadExecutor, postExecutionThread, articleConfiguration);
  }
}
