/*
 * Builds GetMagazine objects for Dagger from three providers: each get call reads the repository,
 * thread-executor and post-execution-thread providers and passes their values to a new use case.
 * create wraps the providers in a factory, and newInstance builds straight from ready objects. No
 * use case or dependency is cached here.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMagazine_Factory implements Factory<GetMagazine> {
  // Read anew on every get call, so each use case gets whatever this provider returns at that
  // moment.
  public final Provider<MagazineRepository> magazineRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMagazine_Factory(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.magazineRepositoryProvider = magazineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMagazine get() {
    // Provider order matches the GetMagazine constructor: repository, then thread executor, then
    // post-execution thread.
    return newInstance(magazineRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMagazine_Factory create(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as calling the constructor with these providers.
    return new GetMagazine_Factory(magazineRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMagazine newInstance(MagazineRepository magazineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case without going through any provider.
    return new GetMagazine(magazineRepository, threadExecutor, postExecutionThread);
  }
}
