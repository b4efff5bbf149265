/*
 * Holds one breadcrumb entry read from JSON by Moshi. The annotations bind category_uuid,
 * namespace_id and service_uuid to camelCase fields, and the other keys match field names
 * directly. The only state is the public fields; the accessors and toString add no logic.
 */
package pl.lordator.lib.api.onet.response.list;

import app.text.util.StringConcat;
import com.squareup.moshi.Json;

public class Breadcrumb {
    @Json(name = "category_uuid")
    public String categoryUuid;
    /**
     * Primitive boolean, so a missing deleted key reads as false, and isDeleted() returns it
     * unchanged.
     */
    public boolean deleted;
    public String domain;
    /**
     * This is a boxed Boolean, unlike deleted, so it can stay null when the key is absent. Callers
     * that unbox it need a null check.
     */
    public Boolean ismain;
    public String name;
    @Json(name = "namespace_id")
    public String namespaceId;
    public String path;
    public String sectionNameSlug;
    /**
     * This key uses an underscore, while AuthorsDetails and Document bind service.uuid with a dot.
     * Each class reads only its own spelling.
     */
    @Json(name = "service_uuid")
    public String serviceUuid;
    /**
     * A Url value rather than a String; its shape comes from the Url class.
     */
    public Url url;

    public String getCategoryUuid() {
        return this.categoryUuid;
    }

    public String getDomain() {
        return this.domain;
    }

    public Boolean getIsmain() {
        return this.ismain;
    }

    public String getName() {
        return this.name;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public String getPath() {
        return this.path;
    }

    public String getSectionNameSlug() {
        return this.sectionNameSlug;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public Url getUrl() {
        return this.url;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIsmain(Boolean ismain) {
        this.ismain = ismain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSectionNameSlug(String sectionNameSlug) {
        this.sectionNameSlug = sectionNameSlug;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    @Override // java.lang.Object
    public String toString() {
        // Starts with deleted and places ismain, which prints null, true or false, in the middle.
        // The order differs from the declarations.
        StringBuilder builder = StringConcat.newBuilderFrom("Breadcrumb(deleted=");
        builder.append(isDeleted());
        builder.append(", domain=");
        builder.append(getDomain());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", ismain=");
        builder.append(getIsmain());
        builder.append(", categoryUuid=");
        builder.append(getCategoryUuid());
        builder.append(", path=");
        builder.append(getPath());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", sectionNameSlug=");
        builder.append(getSectionNameSlug());
        builder.append(")");
        return builder.toString();
    }
}
