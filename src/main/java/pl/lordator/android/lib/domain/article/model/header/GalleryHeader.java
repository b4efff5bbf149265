/*
 * Describes a gallery header with a required image URL, an int size and three optional strings for
 * gallery id, caption and content source, all final once constructed. The builder collects these
 * in public fields, and build() passes them in the constructor's argument order. The only check
 * applied is the constructor's null test on imageUrl. getType() reports GALLERY, which Header's
 * constructor reads into its type field.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GalleryHeader extends Header {

    @NonNull
    public final String imageUrl;
    /**
     * No range is enforced: zero, a negative number or any other int is stored as given.
     */
    public final int size;

    @Nullable
    public final String galleryId;

    @Nullable
    public final String imageCaption;

    @Nullable
    public final String imageContentSource;

    /**
     * Throws NullPointerException if imageUrl is null, before any field is set. The nullable
     * strings and size are taken without checks.
     */
    public GalleryHeader(@NonNull String imageUrl, int size, @Nullable String galleryId, @Nullable String imageCaption, @Nullable String imageContentSource) {
        if (imageUrl == null) {
            throw new NullPointerException("imageUrl is marked non-null but is null");
        } else {
            this.imageUrl = imageUrl;
            this.size = size;
            this.galleryId = galleryId;
            this.imageCaption = imageCaption;
            this.imageContentSource = imageContentSource;
        }
    }

    public static GalleryHeaderBuilder builder() {
        return new GalleryHeaderBuilder();
    }

    @Nullable
    public String getGalleryId() {
        return this.galleryId;
    }

    @Nullable
    public String getImageCaption() {
        return this.imageCaption;
    }

    @Nullable
    public String getImageContentSource() {
        return this.imageContentSource;
    }

    @NonNull
    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, unlike the builder's toString, which reads its
        // public fields directly.
        return "GalleryHeader(imageUrl=" + this.getImageUrl() + ", size=" + this.getSize() + ", galleryId=" + this.getGalleryId() + ", imageCaption=" + this.getImageCaption() + ", imageContentSource=" + this.getImageContentSource() + ")";
    }

    @Override
    public int getType() {
        return Type.GALLERY;
    }

    public static class GalleryHeaderBuilder {
        public String imageUrl;
        /**
         * Defaults to 0 when size() is never called, and build() passes that 0 on unchanged.
         */
        public int size;
        public String galleryId;
        public String imageCaption;
        public String imageContentSource;

        /**
         * Throws NullPointerException from the constructor if imageUrl() was not called first. The
         * other fields may be left unset.
         */
        public GalleryHeader build() {
            return new GalleryHeader(this.imageUrl, this.size, this.galleryId, this.imageCaption, this.imageContentSource);
        }

        public GalleryHeaderBuilder galleryId(@Nullable String galleryId) {
            this.galleryId = galleryId;
            return this;
        }

        public GalleryHeaderBuilder imageCaption(@Nullable String imageCaption) {
            this.imageCaption = imageCaption;
            return this;
        }

        public GalleryHeaderBuilder imageContentSource(@Nullable String imageContentSource) {
            this.imageContentSource = imageContentSource;
            return this;
        }

        public GalleryHeaderBuilder imageUrl(@NonNull String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public GalleryHeaderBuilder size(int size) {
            this.size = size;
            return this;
        }

        @Override
        public String toString() {
            return "GalleryHeader.GalleryHeaderBuilder(imageUrl=" + this.imageUrl + ", size=" + this.size + ", galleryId=" + this.galleryId + ", imageCaption=" + this.imageCaption + ", imageContentSource=" + this.imageContentSource + ")";
        }
    }
}
