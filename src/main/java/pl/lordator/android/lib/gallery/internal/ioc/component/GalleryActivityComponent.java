/*
 * Declares the singleton-scoped gallery graph built from GalleryModule and GalleryConfigModule,
 * exposing the shared configuration and an injection method for GalleryActivity;
 * DaggerGalleryActivityComponent implements it.
 */
package pl.lordator.android.lib.gallery.internal.ioc.component;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;

@Component(
    modules = {
        GalleryModule.class, GalleryConfigModule.class
    }
)
@Singleton
public interface GalleryActivityComponent {

  GalleryConfiguration getGalleryConfiguration();

  void inject(GalleryActivity galleryActivity);
}
