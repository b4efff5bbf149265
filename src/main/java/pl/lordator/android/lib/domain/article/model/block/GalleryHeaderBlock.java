/*
 * Holds the header of a gallery in an article, an optional title plus two ints, position and
 * totalNumber, and reports Block.Type.GALLERY_HEADER. It is made directly or through
 * GalleryHeaderBlockBuilder, which stores values without checks and passes them to the constructor
 * in build.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

import app.text.util.StringConcat;

public class GalleryHeaderBlock extends Block {

    @Nullable
    public final String title;
    /**
     * position and totalNumber are public and not final, so they can be updated on an existing
     * header. Nothing here keeps position within totalNumber.
     */
    public int position;
    public int totalNumber;

    /**
     * position comes before totalNumber: new GalleryHeaderBlock("Photos", 3, 10) stores position 3
     * and totalNumber 10.
     */
    public GalleryHeaderBlock(@Nullable String title, int position, int totalNumber) {
        this.title = title;
        this.position = position;
        this.totalNumber = totalNumber;
    }

    public static GalleryHeaderBlockBuilder builder() {
        return new GalleryHeaderBlockBuilder();
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("GalleryHeaderBlock(title=").append(getTitle()).append(", position=")
                .append(getPosition()).append(", totalNumber=").append(getTotalNumber()).append(")").toString();
    }

    @Override
    public int getType() {
        return Block.Type.GALLERY_HEADER;
    }

    public static class GalleryHeaderBlockBuilder {
        public int position;
        public String title;
        public int totalNumber;

        /**
         * Unset values default to null and 0, so a bare builder gives an untitled header with
         * position 0 and totalNumber 0.
         */
        public GalleryHeaderBlock build() {
            return new GalleryHeaderBlock(title, position, totalNumber);
        }

        public GalleryHeaderBlockBuilder position(int position) {
            this.position = position;
            return this;
        }

        public GalleryHeaderBlockBuilder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendIntString(
                    StringConcat.newBuilderFrom("GalleryHeaderBlock.GalleryHeaderBlockBuilder(title=").append(title)
                            .append(", position=").append(position).append(", totalNumber="),
                    totalNumber, ")");
        }

        public GalleryHeaderBlockBuilder totalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
            return this;
        }
    }
}
