/*
 * Builds GetSearchList objects for Dagger from three providers. Each get call reads the
 * repository, thread-executor and post-execution-thread providers and passes their values to a new
 * use case. create is a static shortcut for the constructor, and newInstance builds from ready
 * objects. Nothing is cached here, so the providers alone decide whether dependencies are shared.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSearchList_Factory implements Factory<GetSearchList> {
  // Queried on every get call rather than once at construction.
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSearchList_Factory(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSearchList get() {
    // Provider order follows the GetSearchList constructor: repository, thread executor,
    // post-execution thread.
    return newInstance(sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSearchList_Factory create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the constructor with these providers.
    return new GetSearchList_Factory(sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSearchList newInstance(SneakPeekRepository sneakPeekRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case directly from ready objects.
    return new GetSearchList(sneakPeekRepository, threadExecutor, postExecutionThread);
  }
}
