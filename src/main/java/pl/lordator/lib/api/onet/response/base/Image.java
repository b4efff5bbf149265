package pl.lordator.lib.api.onet.response.base;

import java.util.List;

/**
 * Every field may be null. The list setters store the given list itself, not a copy, so later
 * changes to it show up here.
 */
public class Image {
    public Available available;
    public PublicationId publicationId;
    public List<Uuid> contentSources;
    public Uuid copyright;
    public String url;
    public String originalUrl;
    public String uuid;
    public String caption;
    public Size size;
    public List<Transformations> transformations;

    public Available getAvailable() {
        return available;
    }

    public String getCaption() {
        return caption;
    }

    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public Uuid getCopyright() {
        return copyright;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public PublicationId getPublicationId() {
        return publicationId;
    }

    public Size getSize() {
        return size;
    }

    public List<Transformations> getTransformations() {
        return transformations;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvailable(Available available) {
        this.available = available;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setCopyright(Uuid copyright) {
        this.copyright = copyright;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPublicationId(PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setTransformations(List<Transformations> transformations) {
        this.transformations = transformations;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Printing recurses into nested objects and lists, so the output grows with contentSources
        // and transformations.
        return "Image(available=" + this.getAvailable() + ", publicationId=" + this.getPublicationId() + ", contentSources=" + this.getContentSources() + ", copyright=" + this.getCopyright() + ", url=" + this.getUrl() + ", originalUrl=" + this.getOriginalUrl() + ", uuid=" + this.getUuid() + ", caption=" + this.getCaption() + ", size=" + this.getSize() + ", transformations=" + this.getTransformations() + ")";
    }
}
