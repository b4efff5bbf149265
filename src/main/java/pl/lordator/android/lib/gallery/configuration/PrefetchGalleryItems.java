/*
 * A hook handed a whole Gallery so that its items can be prefetched.
 */
package pl.lordator.android.lib.gallery.configuration;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

public interface PrefetchGalleryItems {

  void prefetch(Gallery gallery);
}
