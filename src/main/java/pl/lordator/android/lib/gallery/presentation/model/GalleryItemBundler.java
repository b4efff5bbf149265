/*
 * Converts a GalleryItem and its GalleryImage to and from Android Bundles under the keys below.
 * bundleItem nests the image bundle under KEY_GALLERY_IMAGE, and readGalleryItem reads it back
 * from the same key. Writer and reader must therefore keep the key names in step.
 */
package pl.lordator.android.lib.gallery.presentation.model;

import android.os.Bundle;

import java.util.ArrayList;

import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;

public class GalleryItemBundler {

    public static final String KEY_CAPTION = "caption";
    public static final String KEY_COPYRIGHT = "copyright";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_PUBLICATION_ID = "publicationId";
    public static final String KEY_GALLERY_IMAGE = "galleryImage";
    public static final String KEY_URL = "url";
    public static final String KEY_THUMB_URL = "thumbUrl";
    public static final String KEY_GRID = "grid";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    /**
     * galleryItem must be non-null. Null string fields are stored as null and read back as null by
     * readGalleryItem.
     */
    public static Bundle bundleItem(GalleryItem galleryItem) {
        final Bundle bundle = new Bundle();

        bundle.putString(KEY_CAPTION, galleryItem.getCaption());
        bundle.putString(KEY_DESCRIPTION, galleryItem.getDescription());
        bundle.putString(KEY_COPYRIGHT, galleryItem.getCopyright());
        bundle.putString(KEY_PUBLICATION_ID, galleryItem.getPublicationId());
        bundle.putBundle(KEY_GALLERY_IMAGE, bundleGalleryImage(galleryItem.getGalleryImage()));

        return bundle;
    }

    public static Bundle bundleGalleryImage(GalleryImage galleryImage) {
        // An item without an image gets no image bundle, and reads back without an image.
        if (galleryImage == null) {
            return null;
        }
        final Bundle bundle = new Bundle();

        bundle.putString(KEY_URL, galleryImage.getUrl());
        bundle.putString(KEY_THUMB_URL, galleryImage.getThumbUrl());

        if (galleryImage.getGrid() != null) {
            // The grid is copied into an ArrayList because putStringArrayList needs one. A null
            // grid leaves the key absent, and readGalleryImage then gives a null grid.
            bundle.putStringArrayList(KEY_GRID, new ArrayList<>(galleryImage.getGrid()));
        }

        bundle.putInt(KEY_WIDTH, galleryImage.getWidth());
        bundle.putInt(KEY_HEIGHT, galleryImage.getHeight());

        return bundle;
    }

    /**
     * bundle must be non-null, because its getters are called directly. Only the nested image
     * bundle is null-checked, in readGalleryImage.
     */
    public static GalleryItem readGalleryItem(Bundle bundle) {
        return GalleryItem.builder()
            .caption(bundle.getString(KEY_CAPTION))
            .copyright(bundle.getString(KEY_COPYRIGHT))
            .description(bundle.getString(KEY_DESCRIPTION))
            .publicationId(bundle.getString(KEY_PUBLICATION_ID))
            .galleryImage(readGalleryImage(bundle.getBundle(KEY_GALLERY_IMAGE)))
            .build();
    }

    /**
     * Missing keys read back as null for the strings and the grid, and as 0 for width and height.
     * A missing bundle reads back as no image.
     */
    public static GalleryImage readGalleryImage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return GalleryImage.builder()
            .url(bundle.getString(KEY_URL))
            .thumbUrl(bundle.getString(KEY_THUMB_URL))
            .grid(bundle.getStringArrayList(KEY_GRID))
            .width(bundle.getInt(KEY_WIDTH))
            .height(bundle.getInt(KEY_HEIGHT))
            .build();
    }
}
