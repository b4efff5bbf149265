/*
 * Describes a gallery entry in an article and reports Block.Type.GALLERY. It holds a thumbnail
 * url, a caption, three int measurements named width, height and size, and an optional galleryId.
 * Objects come from the constructor or from GalleryBlockBuilder, whose chained setters store
 * values that build passes on. Nothing is validated, so unset strings arrive as null and unset
 * ints as 0. toString reads all six values through the getters.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

import app.text.util.StringConcat;

public class GalleryBlock extends Block {

    public final String thumbnailUrl;
    public final String caption;
    /**
     * Unlike the string fields, width, height and size are public and not final, so code holding
     * the block can overwrite them after construction; the string fields are fixed once set.
     */
    public int width;
    public int height;
    public int size;

    @Nullable
    public final String galleryId;

    /**
     * width, height and size are three ints in a row, so their order matters: new
     * GalleryBlock(url, caption, 640, 480, 12, id) gives width 640, height 480 and size 12.
     */
    public GalleryBlock(String thumbnailUrl, String caption, int width, int height, int size,
            @Nullable String galleryId) {
        this.thumbnailUrl = thumbnailUrl;
        this.caption = caption;
        this.width = width;
        this.height = height;
        this.size = size;
        this.galleryId = galleryId;
    }

    public static GalleryBlockBuilder builder() {
        return new GalleryBlockBuilder();
    }

    public String getCaption() {
        return caption;
    }

    @Nullable
    public String getGalleryId() {
        return galleryId;
    }

    public int getHeight() {
        return height;
    }

    public int getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("GalleryBlock(thumbnailUrl=").append(getThumbnailUrl()).append(", caption=")
                .append(getCaption()).append(", width=").append(getWidth()).append(", height=").append(getHeight())
                .append(", size=").append(getSize()).append(", galleryId=").append(getGalleryId()).append(")")
                .toString();
    }

    @Override
    public int getType() {
        return Block.Type.GALLERY;
    }

    public static class GalleryBlockBuilder {
        public String caption;
        public String galleryId;
        public int height;
        public int size;
        public String thumbnailUrl;
        public int width;

        /**
         * Passes the fields in constructor order whatever order the setters were called in. A
         * builder with only thumbnailUrl set yields a null caption and galleryId and all three
         * ints at 0.
         */
        public GalleryBlock build() {
            return new GalleryBlock(thumbnailUrl, caption, width, height, size, galleryId);
        }

        public GalleryBlockBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public GalleryBlockBuilder galleryId(@Nullable String galleryId) {
            this.galleryId = galleryId;
            return this;
        }

        public GalleryBlockBuilder height(int height) {
            this.height = height;
            return this;
        }

        public GalleryBlockBuilder size(int size) {
            this.size = size;
            return this;
        }

        public GalleryBlockBuilder thumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(
                    StringConcat.newBuilderFrom("GalleryBlock.GalleryBlockBuilder(thumbnailUrl=").append(thumbnailUrl)
                            .append(", caption=").append(caption).append(", width=").append(width)
                            .append(", height=").append(height).append(", size=").append(size)
                            .append(", galleryId="),
                    galleryId, ")");
        }

        public GalleryBlockBuilder width(int width) {
            this.width = width;
            return this;
        }
    }
}
