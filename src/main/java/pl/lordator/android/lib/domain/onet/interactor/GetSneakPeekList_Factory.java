/*
 * Supplies GetSneakPeekList instances through Dagger's Factory interface. The constructor and
 * create() only store the three providers. Each get() then reads one value from each provider and
 * hands them to newInstance in the order the use case constructor expects, returning a new object
 * every time.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetSneakPeekList_Factory implements Factory<GetSneakPeekList> {
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are kept unresolved here, so a missing binding surfaces at get(), not at
   * construction.
   */
  public GetSneakPeekList_Factory(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSneakPeekList get() {
    // Each call asks every provider again, so with unscoped bindings each use case gets its own
    // repository and executors.
    return newInstance(sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSneakPeekList_Factory create(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSneakPeekList_Factory(sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static GetSneakPeekList newInstance(SneakPeekRepository sneakPeekRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSneakPeekList(sneakPeekRepository, threadExecutor, postExecutionThread);
  }
}
