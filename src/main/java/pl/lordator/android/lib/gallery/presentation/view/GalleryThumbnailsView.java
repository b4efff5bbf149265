/*
 * Builds square thumbnail image views for a sliding tab strip of gallery images. init must run
 * first: it stores the tab layout, gives it an indicator colorizer built from a resource colour,
 * and reads the thumbnail size. createThumbImagesList then uses that layout's context and that
 * size to make one view per usable gallery item.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.gallery.tabs.IndicatorColorizer;

import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;

public class GalleryThumbnailsView {

  /**
   * Side length in pixels for every thumbnail. It stays 0 until init runs, so lists built before
   * init get zero-size views.
   */
  public int thumbnailSize;
  @NonNull
  public SlidingImageTabLayout galleryThumbnails;

  public GalleryThumbnailsView() {
    thumbnailSize = 0;
  }

  /**
   * Width and height both come from size, so each thumbnail is square; the image is loaded from
   * thumbnailUrl.
   */
  @NonNull
  private ImageView createGalleryThumbnail(@NonNull Context context, String thumbnailUrl, int size) {
    SimpleDraweeView galleryThumbnail = new SimpleDraweeView(context);
    galleryThumbnail.setAdjustViewBounds(true);
    galleryThumbnail.setLayoutParams(new LinearLayoutCompat.LayoutParams(size, size));
    galleryThumbnail.setImageURI(thumbnailUrl);

    return galleryThumbnail;
  }

  /**
   * getDimension returns a float that the cast truncates, so a 47.6px dimension becomes 47.
   */
  private void initThumbnailSize() {
    thumbnailSize =
        (int) galleryThumbnails.getResources().getDimension(R.dimen.gallery_thumbnail_size);
  }

  private void initUnderscoreBackground() {
    int backgroundColor = ContextCompat.getColor(galleryThumbnails.getContext(),
        R.color.gallery_thumbnail_underscore_background);

    galleryThumbnails.setCustomTabColorizer(new IndicatorColorizer(backgroundColor));
  }

  /**
   * Items that are null, have no image or have no thumb URL are skipped, so the result can be
   * shorter than the input; the remaining views keep input order.
   */
  @NonNull
  public List<ImageView> createThumbImagesList(List<GalleryItem> galleryItems) {
    return Stream.of(galleryItems)
        .filter(item -> item != null)
        .filter(item -> item.getGalleryImage() != null)
        .filter(item -> item.getGalleryImage().getThumbUrl() != null)
        .map(item ->
            this.createGalleryThumbnail(
                galleryThumbnails.getContext(),
                item.getGalleryImage().getThumbUrl(),
                thumbnailSize)
        )
        .collect(Collectors.toList());
  }

  public void init(@NonNull SlidingImageTabLayout galleryThumbnails) {
    this.galleryThumbnails = galleryThumbnails;

    initUnderscoreBackground();
    initThumbnailSize();
  }
}
