/*
 * Supplies a GalleryModelDataMapper to the dependency graph. get() pulls an ImageUrlProvider from
 * its provider and hands it to the provides method on the held GalleryModule instance, rejecting a
 * null result. Nothing is cached here, so each get() builds a fresh mapper and makes a fresh
 * ImageUrlProvider lookup.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModule_ProvidesGalleryModelDataMapperFactory implements Factory<GalleryModelDataMapper> {
   public final GalleryModule module;

   public final Provider<ImageUrlProvider> imageUrlProvider;

   public GalleryModule_ProvidesGalleryModelDataMapperFactory(GalleryModule module,
       Provider<ImageUrlProvider> imageUrlProvider) {
      this.module = module;
      this.imageUrlProvider = imageUrlProvider;
   }

   @Override
   public GalleryModelDataMapper get() {
      return providesGalleryModelDataMapper(module, imageUrlProvider.get());
   }

   public static GalleryModule_ProvidesGalleryModelDataMapperFactory create(GalleryModule module,
       Provider<ImageUrlProvider> imageUrlProvider) {
      return new GalleryModule_ProvidesGalleryModelDataMapperFactory(module, imageUrlProvider);
   }

   public static GalleryModelDataMapper providesGalleryModelDataMapper(GalleryModule instance,
       ImageUrlProvider imageUrlProvider) {
      return Preconditions.checkNotNull(
          instance.providesGalleryModelDataMapper(imageUrlProvider),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
