/*
 * Supplies GalleryActivityModel by calling GalleryModule.providesGalleryActivityModel, which takes
 * no dependencies, so only the module is stored.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;

public final class GalleryModule_ProvidesGalleryActivityModelFactory implements Factory<GalleryActivityModel> {
  public final GalleryModule module;

  public GalleryModule_ProvidesGalleryActivityModelFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryActivityModel get() {
    // Each call asks the module again, which creates a new GalleryActivityModel; reuse of one
    // instance depends on whatever scoping wraps this factory. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesGalleryActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryActivityModel> create(GalleryModule module) {
    return new GalleryModule_ProvidesGalleryActivityModelFactory(module);
  }

  /** Proxies {@link GalleryModule#providesGalleryActivityModel()}. */
  public static GalleryActivityModel proxyProvidesGalleryActivityModel(GalleryModule instance) {
    return instance.providesGalleryActivityModel();
  }
}
