/*
 * Represents an infographic in an article as a required image url, an int width and height, and an
 * infographicId, and reports Block.Type.INFOGRAPHIC. It is made directly or through
 * InfographicBlockBuilder, whose chained setters store values and whose build hands them to the
 * constructor. The constructor holds the only check, a non-null imageUrl.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

public class InfographicBlock extends Block {

    @NonNull
    public final String imageUrl;

    /**
     * width and height are public and not final, so they may be reassigned on an existing block;
     * imageUrl and infographicId cannot.
     */
    public int width;
    public int height;
    public final String infographicId;

    public InfographicBlock(@NonNull String imageUrl, int width, int height, String infographicId) {
        // Rejecting a null imageUrl here is what lets getImageUrl carry @NonNull. infographicId
        // has no such check and may be null.
        if (imageUrl == null) {
            throw new NullPointerException("imageUrl is marked non-null but is null");
        }
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.infographicId = infographicId;
    }

    public static InfographicBlockBuilder builder() {
        return new InfographicBlockBuilder();
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfographicId() {
        return infographicId;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("InfographicBlock(imageUrl=").append(getImageUrl()).append(", width=")
                .append(getWidth()).append(", height=").append(getHeight()).append(", infographicId=")
                .append(getInfographicId()).append(")").toString();
    }

    @Override
    public int getType() {
        return Block.Type.INFOGRAPHIC;
    }

    public static class InfographicBlockBuilder {
        public int height;
        public String imageUrl;
        public String infographicId;
        public int width;

        /**
         * Fails with the constructor's NullPointerException when imageUrl was not set. Unset width
         * and height build as 0, so a builder given only imageUrl yields a 0 by 0 infographic.
         */
        public InfographicBlock build() {
            return new InfographicBlock(imageUrl, width, height, infographicId);
        }

        public InfographicBlockBuilder height(int height) {
            this.height = height;
            return this;
        }

        public InfographicBlockBuilder imageUrl(@NonNull String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public InfographicBlockBuilder infographicId(String infographicId) {
            this.infographicId = infographicId;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(
                    StringConcat.newBuilderFrom("InfographicBlock.InfographicBlockBuilder(imageUrl=").append(imageUrl)
                            .append(", width=").append(width).append(", height=").append(height)
                            .append(", infographicId="),
                    infographicId, ")");
        }

        public InfographicBlockBuilder width(int width) {
            this.width = width;
            return this;
        }
    }
}
