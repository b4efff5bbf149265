/*
 * Holds one list item's media data: plain text such as the caption and url, alongside nested
 * objects from the base package and lists of them. Every field is public and also has a getter and
 * setter that read or write it directly, with no validation, copying or defaults. Null values and
 * shared list references therefore pass through unchanged. toString builds a one-line dump from
 * the getters.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Transformations;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class Entry {

    public Available available;
    public String caption;
    /**
     * Holds Uuid objects, unlike the plain String in uuid; the setter stores the caller's list
     * reference itself, so later changes to that list show through the getter.
     */
    public List<Uuid> contentSources;
    public Uuid copyright;
    public PublicationId publicationId;
    public Role role;
    public Size size;
    public List<Transformations> transformations;
    public String url;
    /**
     * Plain String identifier, while the other references in this class use the Uuid type.
     */
    public String uuid;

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

    public PublicationId getPublicationId() {
        return publicationId;
    }

    public Role getRole() {
        return role;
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

    public void setPublicationId(PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setRole(Role role) {
        this.role = role;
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
        // Fields appear in a different order from their declarations; null fields print as "null",
        // and nested objects and lists render through their own toString.
        return "Entry(available=" + this.getAvailable() + ", publicationId=" + this.getPublicationId() + ", contentSources=" + this.getContentSources() + ", copyright=" + this.getCopyright() + ", uuid=" + this.getUuid() + ", caption=" + this.getCaption() + ", url=" + this.getUrl() + ", size=" + this.getSize() + ", transformations=" + this.getTransformations() + ", role=" + this.getRole() + ")";
    }
}
