/*
 * Builds ObservableUseCase objects for Dagger: the factory keeps two providers and, on each get,
 * pulls a ThreadExecutor and a PostExecutionThread from them and hands both to the constructor
 * through newInstance.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ObservableUseCase_Factory implements Factory<ObservableUseCase> {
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
    // Each call asks both providers again and builds a new use case with new, so whether instances
    // are shared depends on those providers and on how the component wraps this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ObservableUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * providers.
   */
  public static ObservableUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ObservableUseCase(threadExecutor, postExecutionThread);
  }
}
