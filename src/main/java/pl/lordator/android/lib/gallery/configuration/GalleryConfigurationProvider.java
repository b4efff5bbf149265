/*
 * Supplies the gallery's configuration, marked as never null.
 */
package pl.lordator.android.lib.gallery.configuration;

import androidx.annotation.NonNull;

public interface GalleryConfigurationProvider {

  @NonNull
  GalleryConfiguration createGalleryConfiguration();
}
