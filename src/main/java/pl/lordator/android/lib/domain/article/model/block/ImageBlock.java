/*
 * Describes an image in an article and reports Block.Type.IMAGE. It holds a required url, the
 * optional strings caption, author, targetUrl and imageId, and an int width and height. Objects
 * are made through the constructor or ImageBlockBuilder. The builder accepts anything, and the
 * only check runs in the constructor, which rejects a null url. toString reads each value through
 * its getter in constructor order.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

public class ImageBlock extends Block {

    @NonNull public final String url;
    public final String caption;
    public final String author;
    /**
     * width, height and targetUrl are public and not final, so they can be reassigned after
     * construction, while url, caption, author and imageId stay fixed.
     */
    public int width;
    public int height;
    public String targetUrl;
    public final String imageId;

    /**
     * Arguments are positional: url, caption and author, then width and height, then targetUrl and
     * imageId. Passing caption and author swapped compiles without error.
     */
    public ImageBlock(@NonNull String url, String caption, String author, int width, int height, String targetUrl,
            String imageId) {
        // url is the only required value. Failing here keeps getUrl's non-null promise for every
        // constructed block, while every other string may be null.
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        }
        this.url = url;
        this.caption = caption;
        this.author = author;
        this.width = width;
        this.height = height;
        this.targetUrl = targetUrl;
        this.imageId = imageId;
    }

    public static ImageBlockBuilder builder() {
        return new ImageBlockBuilder();
    }

    public String getAuthor() {
        return author;
    }

    public String getCaption() {
        return caption;
    }

    public int getHeight() {
        return height;
    }

    public String getImageId() {
        return imageId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("ImageBlock(url=").append(getUrl()).append(", caption=").append(getCaption())
                .append(", author=").append(getAuthor()).append(", width=").append(getWidth()).append(", height=")
                .append(getHeight()).append(", targetUrl=").append(getTargetUrl()).append(", imageId=")
                .append(getImageId()).append(")").toString();
    }

    @Override
    public int getType() {
        return Block.Type.IMAGE;
    }

    public static class ImageBlockBuilder {
        public String author;
        public String caption;
        public int height;
        public String imageId;
        public String targetUrl;
        public String url;
        public int width;

        public ImageBlockBuilder author(String author) {
            this.author = author;
            return this;
        }

        /**
         * Throws the constructor's NullPointerException if url was never set. Unset ints build as
         * 0 and the other unset strings as null.
         */
        public ImageBlock build() {
            return new ImageBlock(url, caption, author, width, height, targetUrl, imageId);
        }

        public ImageBlockBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public ImageBlockBuilder height(int height) {
            this.height = height;
            return this;
        }

        public ImageBlockBuilder imageId(String imageId) {
            this.imageId = imageId;
            return this;
        }

        public ImageBlockBuilder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(
                    StringConcat.newBuilderFrom("ImageBlock.ImageBlockBuilder(url=").append(url).append(", caption=")
                            .append(caption).append(", author=").append(author).append(", width=").append(width)
                            .append(", height=").append(height).append(", targetUrl=").append(targetUrl)
                            .append(", imageId="),
                    imageId, ")");
        }

        /**
         * The setter stores the value without checking it, so a null url only fails when build
         * runs.
         */
        public ImageBlockBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }

        public ImageBlockBuilder width(int width) {
            this.width = width;
            return this;
        }
    }
}
