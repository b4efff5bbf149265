/*
 * Supplies GalleryPresenter from five dependencies, each held as a Provider so it is resolved only
 * when get is called, not when the factory is built. The module and those five providers sit in
 * public final fields, set once through the constructor or the static create method. get resolves
 * every provider and passes the values, in the module method's parameter order, to
 * GalleryModule.providesGalleryPresenter. The static proxy does the same with values supplied by
 * the caller.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGalleryPresenterFactory implements Factory<GalleryPresenter> {
  public final GalleryModule module;

  public final Provider<GetGallery> getGalleryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<GalleryModelDataMapper> galleryModelDataMapperProvider;

  public final Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider;

  public GalleryModule_ProvidesGalleryPresenterFactory(GalleryModule module,
      Provider<GetGallery> getGalleryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GalleryModelDataMapper> galleryModelDataMapperProvider,
      Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider) {
    this.module = module;
    this.getGalleryProvider = getGalleryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.galleryModelDataMapperProvider = galleryModelDataMapperProvider;
    this.prefetchGalleryItemsProvider = prefetchGalleryItemsProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Java evaluates the arguments left to right, so the use case is resolved first and the
    // prefetch setting last. An exception from any provider stops the chain before the presenter
    // is built. A null presenter from the module throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.providesGalleryPresenter(getGalleryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), galleryModelDataMapperProvider.get(), prefetchGalleryItemsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryPresenter> create(GalleryModule module,
      Provider<GetGallery> getGalleryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GalleryModelDataMapper> galleryModelDataMapperProvider,
      Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider) {
    // Same result as calling the constructor, returned under the Factory interface type.
    return new GalleryModule_ProvidesGalleryPresenterFactory(module, getGalleryProvider, threadExecutorProvider, postExecutionThreadProvider, galleryModelDataMapperProvider, prefetchGalleryItemsProvider);
  }

  /** Proxies {@link GalleryModule#providesGalleryPresenter(GetGallery, ThreadExecutor, PostExecutionThread, GalleryModelDataMapper, PrefetchGalleryItems)}. */
  public static GalleryPresenter proxyProvidesGalleryPresenter(GalleryModule instance,
      GetGallery getGallery, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GalleryModelDataMapper galleryModelDataMapper,
      PrefetchGalleryItems prefetchGalleryItems) {
    // Unlike get, this path performs no null check on the module's result.
    return instance.providesGalleryPresenter(getGallery, threadExecutor, postExecutionThread, galleryModelDataMapper, prefetchGalleryItems);
  }
}
