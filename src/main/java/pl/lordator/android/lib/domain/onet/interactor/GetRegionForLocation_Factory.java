/*
 * Builds GetRegionForLocation objects for Dagger. Each get call reads three providers and passes
 * their values to a new use case. The executors come first and the repository last, matching this
 * use case's constructor rather than the repository-first order of the other use cases. create
 * wraps the providers in a new factory, and newInstance builds straight from ready objects;
 * nothing is cached.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRegionForLocation_Factory implements Factory<GetRegionForLocation> {
  // Every provider here is read anew on each get call.
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public GetRegionForLocation_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetRegionForLocation get() {
    // Argument order must stay thread executor, post-execution thread, repository, matching the
    // GetRegionForLocation constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), regionRepositoryProvider.get());
  }

  public static GetRegionForLocation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    // Same as calling the constructor with these providers.
    return new GetRegionForLocation_Factory(threadExecutorProvider, postExecutionThreadProvider, regionRepositoryProvider);
  }

  public static GetRegionForLocation newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RegionRepository regionRepository) {
    // Builds the use case without looking up any provider.
    return new GetRegionForLocation(threadExecutor, postExecutionThread, regionRepository);
  }
}
