/*
 * Holds one image's address, ids, caption and size as a mutable record. It is created by the
 * six-argument constructor or by ImageBuilder, whose build passes its fields to that constructor
 * in the order url, uuid, caption, publicationId, width, height. The fields are public and also
 * have getters and setters, so both routes change the same state.
 */
package pl.lordator.android.lib.domain.onet.model;

public class Image {
    public String caption;
    public int height;

    public PublicationId publicationId;

    public String url;

    public String uuid;

    public int width;

    /**
     * Stores the arguments as given with no checks, so null strings and zero or negative sizes are
     * kept as passed.
     */
    public Image(String url, String uuid, String caption,
          PublicationId publicationId, int width, int height) {
        this.url = url;
        this.uuid = uuid;
        this.caption = caption;
        this.publicationId = publicationId;
        this.width = width;
        this.height = height;
    }

    public String getCaption() {
        return this.caption;
    }

    public int getHeight() {
        return this.height;
    }

    public PublicationId getPublicationId() {
        return this.publicationId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public int getWidth() {
        return this.width;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public void setPublicationId(final PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Image(url=" + this.getUrl() + ", uuid=" + this.getUuid() + ", caption=" + this.getCaption() + ", publicationId=" + this.getPublicationId() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
    }

    /**
     * Returns a fresh builder whose fields start as null and 0, so an image built without width
     * and height reports both as 0.
     */
    public static ImageBuilder builder() {
        return new ImageBuilder();
    }


    public static class ImageBuilder {
        public String caption;
        public int height;
        public PublicationId publicationId;
        public String url;
        public String uuid;
        public int width;

        /**
         * The constructor takes width and height as two ints in a row, so they are matched only by
         * position; swapping them here or in the constructor would compile without complaint.
         */
        public Image build() {
            return new Image(this.url, this.uuid, this.caption, this.publicationId, this.width, this.height);
        }

        public ImageBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public ImageBuilder height(int height) {
            this.height = height;
            return this;
        }

        public ImageBuilder publicationId(PublicationId publicationId) {
            this.publicationId = publicationId;
            return this;
        }

        @Override
        public String toString() {
            return "Image.ImageBuilder(url=" + this.url + ", uuid=" + this.uuid + ", caption=" + this.caption + ", publicationId=" + this.publicationId + ", width=" + this.width + ", height=" + this.height + ")";
        }

        public ImageBuilder url(String url) {
            this.url = url;
            return this;
        }

        public ImageBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public ImageBuilder width(int width) {
            this.width = width;
            return this;
        }
    }
}
