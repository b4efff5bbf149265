package pl.lordator.android.lib.domain.gallery.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Getter
public class GalleryItem extends Model {

    @Nullable
    public String caption;
    @Nullable
    public String description;
    @Nullable
    public GalleryImage galleryImage;
    @Nullable
    public String publicationId;
    @Nullable
    public String copyright;

    /**
     * Only publicationId decides, so an entry that has both an image and a publicationId still
     * counts as video.
     */
    public boolean isVideo() {
        return publicationId != null;
    }

    private GalleryItem(String caption, String description, GalleryImage galleryImage, String publicationId, String copyright) {
        this.caption = caption;
        this.description = description;
        this.galleryImage = galleryImage;
        this.publicationId = publicationId;
        this.copyright = copyright;
    }

    public GalleryItem(Parcel in) {
        caption = in.readString();
        description = in.readString();
        // The nested image is read with GalleryImage's class loader, between description and
        // publicationId.
        galleryImage = in.readParcelable(GalleryImage.class.getClassLoader());
        publicationId = in.readString();
        copyright = in.readString();
    }
}
