/*
 * Holds constant event names for entering and swiping the gallery.
 */
package pl.lordator.android.lib.gallery.internal.analytics;

public interface GalleryAnalyticsCustomEvents {

  interface Name {
    String GALLERY_ENTER = "GALLERY_ENTER";
    String GALLERY_SWIPE = "GALLERY_SWIPE";
  }
}
