/*
 * Mutable description of an image: its URL, pixel dimensions, infographic flag and list, target
 * size and type code. Instances come from the seven-argument constructor or from ImageDataBuilder,
 * whose chained setters collect values and whose build passes them to that constructor. Builder
 * fields that are never set keep the Java defaults of null, 0 and false. All fields are public and
 * also reachable through getters and setters, so any holder of a shared instance can change it.
 */
package pl.lordator.android.lib.toolkit.domain.provider.model;

import java.util.List;

public class ImageData {

    public String url;
    public int imageWidth;
    public int imageHeight;
    public boolean infographic;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up here.
     */
    public List<String> infographicList;
    /**
     * Plain ints; nothing here checks them against the ImageUrlProvider Size or Type codes.
     */
    public int targetSize;
    public int type;

    public ImageData(String url, int imageWidth, int imageHeight, boolean infographic
            , List<String> infographicList, int targetSize, int type) {
        this.url = url;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.infographic = infographic;
        this.infographicList = infographicList;
        this.targetSize = targetSize;
        this.type = type;
    }

    /**
     * Returns a fresh builder on each call, so separate callers never share pending values.
     */
    public static ImageData.ImageDataBuilder builder() {
        return new ImageData.ImageDataBuilder();
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public List<String> getInfographicList() {
        return infographicList;
    }

    public int getTargetSize() {
        return targetSize;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInfographic() {
        return infographic;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setInfographic(boolean infographic) {
        this.infographic = infographic;
    }

    public void setInfographicList(List<String> infographicList) {
        this.infographicList = infographicList;
    }

    public void setTargetSize(int targetSize) {
        this.targetSize = targetSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class ImageDataBuilder {

        public String url;
        public int imageWidth;
        public int imageHeight;
        public boolean infographic;
        public List<String> infographicList;
        public int targetSize;
        public int type;

        public ImageDataBuilder() {
        }

        /**
         * Can be called repeatedly; each call creates a new ImageData from the current values, and
         * every instance built this way shares the same infographicList reference.
         */
        public ImageData build() {
            return new ImageData(url, imageWidth, imageHeight, infographic, infographicList
                    , targetSize, type);
        }

        /**
         * Each setter stores its value and returns this builder, so calls chain in any order and a
         * later call for the same field overwrites the earlier one.
         */
        public ImageData.ImageDataBuilder imageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public ImageData.ImageDataBuilder imageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public ImageData.ImageDataBuilder infographic(boolean infographic) {
            this.infographic = infographic;
            return this;
        }

        public ImageData.ImageDataBuilder infographicList(List<String> infographicList) {
            this.infographicList = infographicList;
            return this;
        }

        public ImageData.ImageDataBuilder targetSize(int targetSize) {
            this.targetSize = targetSize;
            return this;
        }

        /**
         * Describes the builder's pending values, not a built ImageData; a list that was never set
         * prints as null.
         */
        @Override public String toString() {
            return "ImageData.ImageDataBuilder(url=" + this.url + ", imageWidth=" + this.imageWidth +
                    ", imageHeight=" + this.imageHeight + ", infographic=" + this.infographic +
                    ", infographicList=" + this.infographicList + ", targetSize="
                    + this.targetSize + ", type=" + this.type + ")";
        }

        public ImageData.ImageDataBuilder type(int type) {
            this.type = type;
            return this;
        }

        public ImageData.ImageDataBuilder url(String url) {
            this.url = url;
            return this;
        }

    }

}
