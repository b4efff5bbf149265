/*
 * Supplies a GetGallery interactor. get() resolves the gallery repository, the thread executor and
 * the post-execution thread, then passes them to providesGetGallery on the held GalleryModule
 * instance. Each get() repeats all three lookups and the module call. Any sharing of instances
 * therefore depends on how the supplied providers are scoped, not on this class. The static
 * methods let callers either build the factory or call the module directly with values they have
 * already resolved.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGetGalleryFactory implements Factory<GetGallery> {
   public final GalleryModule module;

   public final Provider<GalleryRepository> galleryRepositoryProvider;

   public final Provider<ThreadExecutor> threadExecutorProvider;

   public final Provider<PostExecutionThread> postExecutionThreadProvider;

   public GalleryModule_ProvidesGetGalleryFactory(GalleryModule module,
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
      // Java evaluates arguments left to right, so the repository is obtained before the executor,
      // and the executor before the post-execution thread.
      return providesGetGallery(module, galleryRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
   }

   public static GalleryModule_ProvidesGetGalleryFactory create(GalleryModule module,
       Provider<GalleryRepository> galleryRepositoryProvider,
       Provider<ThreadExecutor> threadExecutorProvider,
       Provider<PostExecutionThread> postExecutionThreadProvider) {
      return new GalleryModule_ProvidesGetGalleryFactory(module, galleryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
   }

   public static GetGallery providesGetGallery(GalleryModule instance,
       GalleryRepository galleryRepository, ThreadExecutor threadExecutor,
       PostExecutionThread postExecutionThread) {
      // A null from the module method becomes a NullPointerException here instead of a null
      // dependency further downstream.
      return Preconditions.checkNotNull(
          instance.providesGetGallery(galleryRepository, threadExecutor, postExecutionThread),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
