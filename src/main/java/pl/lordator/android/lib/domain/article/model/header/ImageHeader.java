/*
 * Represents an image header with a required image URL and an optional id, caption and content
 * source, all stored in final fields. Objects come from the constructor or from the builder. The
 * builder's setters can be called in any order, and build() forwards the four fields by position
 * to the constructor. getType() answers IMAGE, which the Header constructor stores in its type
 * field.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageHeader extends Header {

    @NonNull
    public final String imageUrl;

    @Nullable
    public final String imageId;
    @Nullable
    public final String imageCaption;
    @Nullable
    public final String imageContentSource;

    /**
     * Only imageUrl is checked: a null there throws NullPointerException and no object is built.
     * The other three arguments may be null.
     */
    public ImageHeader(@NonNull String imageUrl, @Nullable String imageId, @Nullable String imageCaption, @Nullable String imageContentSource) {
        if (imageUrl == null) {
            throw new NullPointerException("imageUrl is marked non-null but is null");
        } else {
            this.imageUrl = imageUrl;
            this.imageId = imageId;
            this.imageCaption = imageCaption;
            this.imageContentSource = imageContentSource;
        }
    }

    public static ImageHeaderBuilder builder() {
        return new ImageHeaderBuilder();
    }

    @Nullable
    public String getImageCaption() {
        return this.imageCaption;
    }

    @Nullable
    public String getImageContentSource() {
        return this.imageContentSource;
    }

    @Nullable
    public String getImageId() {
        return this.imageId;
    }

    @NonNull
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String toString() {
        // Fields are read through getters, so a null optional field prints as the text null.
        return "ImageHeader(imageUrl=" + this.getImageUrl() + ", imageId=" + this.getImageId() + ", imageCaption=" + this.getImageCaption() + ", imageContentSource=" + this.getImageContentSource() + ")";
    }

    @Override
    public int getType() {
        return Type.IMAGE;
    }

    public static class ImageHeaderBuilder {
        public String imageUrl;
        public String imageId;
        public String imageCaption;
        public String imageContentSource;

        /**
         * Fails with NullPointerException when imageUrl was never set on the builder. The builder
         * can be reused, and each call makes a new header from the current field values.
         */
        public ImageHeader build() {
            return new ImageHeader(this.imageUrl, this.imageId, this.imageCaption, this.imageContentSource);
        }

        public ImageHeaderBuilder imageCaption(@Nullable String imageCaption) {
            this.imageCaption = imageCaption;
            return this;
        }

        public ImageHeaderBuilder imageContentSource(@Nullable String imageContentSource) {
            this.imageContentSource = imageContentSource;
            return this;
        }

        public ImageHeaderBuilder imageId(@Nullable String imageId) {
            this.imageId = imageId;
            return this;
        }

        /**
         * Returns the same builder so setters can be chained. A null here is accepted and only
         * rejected later by build().
         */
        public ImageHeaderBuilder imageUrl(@NonNull String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public String toString() {
            return "ImageHeader.ImageHeaderBuilder(imageUrl=" + this.imageUrl + ", imageId=" + this.imageId + ", imageCaption=" + this.imageCaption + ", imageContentSource=" + this.imageContentSource + ")";
        }
    }
}
