/*
 * Supplies GalleryThumbnailsView by delegating to GalleryModule.providesGalleryThumbnailsView,
 * which takes no dependencies, so the factory stores only the module.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;

public final class GalleryModule_ProvidesGalleryThumbnailsViewFactory implements Factory<GalleryThumbnailsView> {
  public final GalleryModule module;

  public GalleryModule_ProvidesGalleryThumbnailsViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryThumbnailsView get() {
    // Every call reaches the module and so builds a fresh GalleryThumbnailsView; any sharing of
    // one instance must come from scoping around this factory. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesGalleryThumbnailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryThumbnailsView> create(GalleryModule module) {
    return new GalleryModule_ProvidesGalleryThumbnailsViewFactory(module);
  }

  /** Proxies {@link GalleryModule#providesGalleryThumbnailsView()}. */
  public static GalleryThumbnailsView proxyProvidesGalleryThumbnailsView(GalleryModule instance) {
    return instance.providesGalleryThumbnailsView();
  }
}
