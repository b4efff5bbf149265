/*
 * Starts GalleryActivity for one gallery id and passes whether to show the description container
 * as a boolean extra. The two short overloads fix that flag to true or to false.
 */
package pl.lordator.android.lib.gallery;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class GalleryLauncher {

  /**
   * Keys under which start puts the gallery id and the description flag into the intent.
   */
  public static final String EXTRA_GALLERY_ID = "EXTRA_GALLERY_ID";
  public static final String EXTRA_SHOW_DESCRIPTION_CONTAINER_ID =
      "EXTRA_SHOW_DESCRIPTION_CONTAINER_ID";

  public static void start(Context context, @NonNull String galleryId,
      boolean showDescriptionContainer) {
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtra(EXTRA_GALLERY_ID, galleryId);
    intent.putExtra(EXTRA_SHOW_DESCRIPTION_CONTAINER_ID, showDescriptionContainer);
    context.startActivity(intent);
  }

  public static void start(Context context, @NonNull String galleryId) {
    // Shows the description container by default.
    start(context, galleryId, true);
  }

  public static void startWithoutDescriptionContainer(Context context, @NonNull String galleryId) {
    start(context, galleryId, false);
  }
}
