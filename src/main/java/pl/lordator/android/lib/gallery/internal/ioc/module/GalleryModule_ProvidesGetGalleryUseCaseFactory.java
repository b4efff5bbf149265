/*
 * Supplies the GetGallery use case by resolving a GalleryRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them to
 * GalleryModule.providesGetGalleryUseCase. The providers are stored at construction and resolved
 * only inside get, so building this factory does not create the repository or the executors. The
 * static proxy accepts ready values and goes straight to the module.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGetGalleryUseCaseFactory implements Factory<GetGallery> {
  public final GalleryModule module;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalleryModule_ProvidesGetGalleryUseCaseFactory(GalleryModule module,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetGallery get() {
    // Resolution runs repository first, then thread executor, then post-execution thread. Nothing
    // is cached here, so each call builds a new GetGallery unless the factory is wrapped by a
    // scoping provider. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesGetGalleryUseCase(galleryRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetGallery> create(GalleryModule module,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalleryModule_ProvidesGetGalleryUseCaseFactory(module, galleryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GalleryModule#providesGetGalleryUseCase(GalleryRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetGallery proxyProvidesGetGalleryUseCase(GalleryModule instance,
      GalleryRepository galleryRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The null check done in get is absent here, so a null from the module is passed straight
    // back.
    return instance.providesGetGalleryUseCase(galleryRepository, threadExecutor, postExecutionThread);
  }
}
