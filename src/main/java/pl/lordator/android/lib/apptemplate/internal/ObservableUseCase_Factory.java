/*
 * Dagger factory for ObservableUseCase: get() takes a ThreadExecutor and a PostExecutionThread
 * from the stored providers and builds a new use case on each call. create() only stores the
 * providers, and newInstance() builds the same object from values passed in directly.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ObservableUseCase_Factory implements Factory<ObservableUseCase> {
  /**
   * Providers are kept, not their values, so each get() queries them again.
   */
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ObservableUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ObservableUseCase get() {
    // Builds a new object per call; nothing here caches instances.
    return new ObservableUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ObservableUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ObservableUseCase#ObservableUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ObservableUseCase newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ObservableUseCase(threadExecutor, postExecutionThread);
  }
}
