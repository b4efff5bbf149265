/*
 * Builds GetShouldSync objects for Dagger's Factory interface. The three providers are stored when
 * the factory is made, and each get() call pulls one value from each and passes them, in
 * constructor order, to newInstance. Nothing is resolved until get() runs, and no instance is
 * cached, so two get() calls yield two separate objects.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetShouldSync_Factory implements Factory<GetShouldSync> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetShouldSync_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetShouldSync get() {
    // Provider values are fetched again on every call, so whether the repository or executors are
    // shared depends on how those providers are bound.
    return newInstance(configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetShouldSync_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetShouldSync_Factory(configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the constructor directly with ready values and skips the providers.
   */
  public static GetShouldSync newInstance(ConfigRepository configRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetShouldSync(configRepository, threadExecutor, postExecutionThread);
  }
}
