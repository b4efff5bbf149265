/*
 * Maps one author record from JSON through Moshi. The @Json annotations bind snake_case or dotted
 * keys to the Java fields, and fields without an annotation match keys of the same name. Values
 * arrive as strings, a raw map, a boolean and a float, and nothing here parses or checks them. The
 * getters and setters only read and write the public fields, and toString prints them for logs.
 */
package pl.lordator.lib.api.onet.response.list;

import app.text.util.StringConcat;
import com.squareup.moshi.Json;

import java.util.Map;

public class AuthorsDetails {
    /**
     * Each date comes under two keys, a plain one and a _dt one. They are kept as separate
     * strings, and nothing here converts or compares them.
     */
    @Json(name = "date_created")
    public String dateCreated;
    @Json(name = "date_created_dt")
    public String dateCreatedDt;
    @Json(name = "date_last_modified")
    public String dateLastModified;
    /**
     * Unlike the other date fields, this one keeps _dt in its Java name and accessor names. Its
     * JSON key still comes from the annotation.
     */
    @Json(name = "date_last_modified_dt")
    public String dateLastModified_dt;
    @Json(name = "date_published")
    public String datePublished;
    @Json(name = "date_published_dt")
    public String datePublishedDt;
    /**
     * This is a raw Map with no type parameters, so its values come back as generic JSON types.
     * Callers must cast them themselves.
     */
    @Json(name = "extra_data")
    public Map extraData;
    /**
     * Unannotated, so its JSON key is id itself. The same holds for pub_id, subtitle, title, type,
     * url and uuid.
     */
    public String id;
    /**
     * Primitive boolean: a record without this key leaves it false, which cannot be told apart
     * from an explicit false.
     */
    @Json(name = "is_canonical")
    public boolean isCanonical;
    @Json(name = "namespace_id")
    public String namespaceId;
    public String pub_id;
    /**
     * The key contains a literal dot. Moshi matches it as one name, not as a nested path.
     */
    @Json(name = "service.uuid")
    public String serviceUuid;
    public String subtitle;
    public String title;
    public String type;
    public String url;
    public String uuid;
    @Json(name = "_version_")
    public float version;

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateCreatedDt() {
        return this.dateCreatedDt;
    }

    public String getDateLastModified() {
        return this.dateLastModified;
    }

    public String getDateLastModified_dt() {
        return this.dateLastModified_dt;
    }

    public String getDatePublished() {
        return this.datePublished;
    }

    public String getDatePublishedDt() {
        return this.datePublishedDt;
    }

    public Map getExtraData() {
        return this.extraData;
    }

    public String getId() {
        return this.id;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public String getPub_id() {
        return this.pub_id;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public float getVersion() {
        return this.version;
    }

    /**
     * The getter keeps the is prefix, while the setter is setCanonical. This follows JavaBeans
     * naming for booleans.
     */
    public boolean isCanonical() {
        return this.isCanonical;
    }

    public void setCanonical(boolean isCanonical) {
        this.isCanonical = isCanonical;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateCreatedDt(String dateCreatedDt) {
        this.dateCreatedDt = dateCreatedDt;
    }

    public void setDateLastModified(String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public void setDateLastModified_dt(String dateLastModified_dt) {
        this.dateLastModified_dt = dateLastModified_dt;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public void setDatePublishedDt(String datePublishedDt) {
        this.datePublishedDt = datePublishedDt;
    }

    public void setExtraData(Map extraData) {
        this.extraData = extraData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(float version) {
        this.version = version;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints identifiers first, then titles, dates, extra data and version, in an order unlike
        // the field declarations. The map prints through its own toString, and the float prints
        // as, for example, 1.0.
        StringBuilder builder = StringConcat.newBuilderFrom("AuthorsDetails(id=");
        builder.append(getId());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", pub_id=");
        builder.append(getPub_id());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", isCanonical=");
        builder.append(isCanonical());
        builder.append(", type=");
        builder.append(getType());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", subtitle=");
        builder.append(getSubtitle());
        builder.append(", dateCreated=");
        builder.append(getDateCreated());
        builder.append(", dateCreatedDt=");
        builder.append(getDateCreatedDt());
        builder.append(", datePublished=");
        builder.append(getDatePublished());
        builder.append(", datePublishedDt=");
        builder.append(getDatePublishedDt());
        builder.append(", dateLastModified=");
        builder.append(getDateLastModified());
        builder.append(", dateLastModified_dt=");
        builder.append(getDateLastModified_dt());
        builder.append(", extraData=");
        builder.append(getExtraData());
        builder.append(", version=");
        builder.append(getVersion());
        builder.append(")");
        return builder.toString();
    }
}
