/*
 * Maps one listed content item from JSON through Moshi. It carries identifiers, titles, dates,
 * taxonomy lists, author and source details, and media links. Several @Json annotations bind keys
 * whose text differs from the Java name, so the annotation, not the field name, decides which key
 * fills a field. Nested AuthorsDetails and ContentSourcesDetails lists belong to each document,
 * and toString prints them near the end, so a logged Document includes every author record.
 */
package pl.lordator.lib.api.onet.response.list;

import app.text.util.StringConcat;
import com.squareup.moshi.Json;

import java.util.List;

public class Document {
    @Json(name = "audio_stream_url")
    public String audioStreamUrl;
    /**
     * No annotation, so this list binds to the authorsDetails key. Each element is an
     * AuthorsDetails parsed with its own mappings.
     */
    public List<AuthorsDetails> authorsDetails;
    /**
     * Key names with dots, such as authors.uuids and contentSources.uuids, are matched by Moshi as
     * single literal names.
     */
    @Json(name = "authors.uuids")
    public List<String> authorsUuids;
    public List<String> categories;
    /**
     * Labels and uuids come in two separate lists. Nothing here pairs them, so any index-by-index
     * match is left to callers.
     */
    @Json(name = "category_with_tags_labels")
    public List<String> categoryWithTagsLabels;
    @Json(name = "category_with_tags_uuids")
    public List<String> categoryWithTagsUuids;
    public List<ContentSourcesDetails> contentSourcesDetails;
    @Json(name = "contentSources.uuids")
    public List<String> contentSourcesUuids;
    /**
     * The dateCreated field reads the date_created_dt key, not date_created. The plain date keys
     * that AuthorsDetails keeps are not read here.
     */
    @Json(name = "date_created_dt")
    public String dateCreated;
    /**
     * Reads date_modified_dt, which is a different key from the date_last_modified_dt that
     * AuthorsDetails uses.
     */
    @Json(name = "date_modified_dt")
    public String dateLastModified;
    @Json(name = "date_published_dt")
    public String datePublished;
    /**
     * Typed as ExtraData, whereas AuthorsDetails keeps extra_data as a raw Map. The two classes
     * parse the same key name into different shapes.
     */
    @Json(name = "extra_data")
    public ExtraData extraData;
    /**
     * Plain strings with no fixed set defined here. An absent key leaves the list null, not empty.
     */
    public List<String> flags;
    public String id;
    /**
     * A plain string here, whereas AlternativeImage holds a structured Image.
     */
    public String image;
    /**
     * Primitive, so a document without is_canonical reads false. Its accessors are isCanonical()
     * and setCanonical().
     */
    @Json(name = "is_canonical")
    public boolean isCanonical;
    public String lead;
    /**
     * Unannotated, so its key is the camelCase mobileUrl, unlike the snake_case keys bound by
     * annotations.
     */
    public String mobileUrl;
    @Json(name = "namespace_id")
    public String namespaceId;
    /**
     * Boxed Integer bound to pv_total, which stays null when the key is missing. getPopularity()
     * must be null-checked before unboxing, for example when sorting by popularity.
     */
    @Json(name = "pv_total")
    public Integer popularity;
    /**
     * Kept as a separate raw string; nothing here joins it to the title.
     */
    public String prepend;
    public String pub_id;
    /**
     * seo_title is kept apart from title and subtitle, and nothing here falls back from one to
     * another.
     */
    @Json(name = "seo_title")
    public String seoTitle;
    /**
     * Binds its own camelCase servicePath key, separate from the dotted service.uuid key.
     */
    public String servicePath;
    /**
     * Same dotted key as in AuthorsDetails, matched as one literal name.
     */
    @Json(name = "service.uuid")
    public String serviceUuid;
    public String subtitle;
    /**
     * taxonomies and categories are independent lists. Absent keys leave them null, so check for
     * null before iterating.
     */
    public List<String> taxonomies;
    public String title;
    public String type;
    public String url;
    public String uuid;
    /**
     * The _version_ key as a float: 0.0 if absent, and integers above 16777216 may not be held
     * exactly.
     */
    @Json(name = "_version_")
    public float version;
    /**
     * Bound to the mvp key. The Java name and accessors say videoPlayerId, so a search for the key
     * text will not find the field.
     */
    @Json(name = "mvp")
    public String videoPlayerId;

    public String getAudioStreamUrl() {
        return this.audioStreamUrl;
    }

    public List<AuthorsDetails> getAuthorsDetails() {
        return this.authorsDetails;
    }

    public List<String> getAuthorsUuids() {
        return this.authorsUuids;
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public List<String> getCategoryWithTagsLabels() {
        return this.categoryWithTagsLabels;
    }

    public List<String> getCategoryWithTagsUuids() {
        return this.categoryWithTagsUuids;
    }

    public List<ContentSourcesDetails> getContentSourcesDetails() {
        return this.contentSourcesDetails;
    }

    public List<String> getContentSourcesUuids() {
        return this.contentSourcesUuids;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateLastModified() {
        return this.dateLastModified;
    }

    public String getDatePublished() {
        return this.datePublished;
    }

    public ExtraData getExtraData() {
        return this.extraData;
    }

    public List<String> getFlags() {
        return this.flags;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getLead() {
        return this.lead;
    }

    public String getMobileUrl() {
        return this.mobileUrl;
    }

    public String getNamespaceId() {
        return this.namespaceId;
    }

    public Integer getPopularity() {
        return this.popularity;
    }

    public String getPrepend() {
        return this.prepend;
    }

    public String getPub_id() {
        return this.pub_id;
    }

    public String getSeoTitle() {
        return this.seoTitle;
    }

    public String getServicePath() {
        return this.servicePath;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public List<String> getTaxonomies() {
        return this.taxonomies;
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

    public String getVideoPlayerId() {
        return this.videoPlayerId;
    }

    public boolean isCanonical() {
        return this.isCanonical;
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public void setAuthorsDetails(List<AuthorsDetails> authorsDetails) {
        this.authorsDetails = authorsDetails;
    }

    public void setAuthorsUuids(List<String> authorsUuids) {
        this.authorsUuids = authorsUuids;
    }

    public void setCanonical(boolean isCanonical) {
        this.isCanonical = isCanonical;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCategoryWithTagsLabels(List<String> categoryWithTagsLabels) {
        this.categoryWithTagsLabels = categoryWithTagsLabels;
    }

    public void setCategoryWithTagsUuids(List<String> categoryWithTagsUuids) {
        this.categoryWithTagsUuids = categoryWithTagsUuids;
    }

    public void setContentSourcesDetails(List<ContentSourcesDetails> contentSourcesDetails) {
        this.contentSourcesDetails = contentSourcesDetails;
    }

    public void setContentSourcesUuids(List<String> contentSourcesUuids) {
        this.contentSourcesUuids = contentSourcesUuids;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateLastModified(String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPrepend(String prepend) {
        this.prepend = prepend;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaxonomies(List<String> taxonomies) {
        this.taxonomies = taxonomies;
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

    public void setVideoPlayerId(String videoPlayerId) {
        this.videoPlayerId = videoPlayerId;
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds a long debug string in a fixed order: ids and urls, classification lists, titles,
        // dates, extra data, version, then media, popularity and the nested lists. Each List
        // prints through its toString, so authorsDetails expands into full AuthorsDetails strings.
        StringBuilder builder = StringConcat.newBuilderFrom("Document(id=");
        builder.append(getId());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", pub_id=");
        builder.append(getPub_id());
        builder.append(", url=");
        builder.append(getUrl());
        builder.append(", mobileUrl=");
        builder.append(getMobileUrl());
        builder.append(", serviceUuid=");
        builder.append(getServiceUuid());
        builder.append(", servicePath=");
        builder.append(getServicePath());
        builder.append(", isCanonical=");
        builder.append(isCanonical());
        builder.append(", type=");
        builder.append(getType());
        builder.append(", categories=");
        builder.append(getCategories());
        builder.append(", taxonomies=");
        builder.append(getTaxonomies());
        builder.append(", categoryWithTagsUuids=");
        builder.append(getCategoryWithTagsUuids());
        builder.append(", categoryWithTagsLabels=");
        builder.append(getCategoryWithTagsLabels());
        builder.append(", namespaceId=");
        builder.append(getNamespaceId());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", subtitle=");
        builder.append(getSubtitle());
        builder.append(", seoTitle=");
        builder.append(getSeoTitle());
        builder.append(", image=");
        builder.append(getImage());
        builder.append(", lead=");
        builder.append(getLead());
        builder.append(", authorsUuids=");
        builder.append(getAuthorsUuids());
        builder.append(", contentSourcesUuids=");
        builder.append(getContentSourcesUuids());
        builder.append(", dateCreated=");
        builder.append(getDateCreated());
        builder.append(", datePublished=");
        builder.append(getDatePublished());
        builder.append(", dateLastModified=");
        builder.append(getDateLastModified());
        builder.append(", extraData=");
        builder.append(getExtraData());
        builder.append(", version=");
        builder.append(getVersion());
        builder.append(", prepend=");
        builder.append(getPrepend());
        builder.append(", videoPlayerId=");
        builder.append(getVideoPlayerId());
        builder.append(", audioStreamUrl=");
        builder.append(getAudioStreamUrl());
        builder.append(", popularity=");
        // Popularity prints as "null" when pv_total was missing, because append(Object) writes
        // null as text.
        builder.append(getPopularity());
        builder.append(", authorsDetails=");
        builder.append(getAuthorsDetails());
        builder.append(", contentSourcesDetails=");
        builder.append(getContentSourcesDetails());
        builder.append(", flags=");
        // Flags close the output. New fields go before the closing parenthesis appended next.
        builder.append(getFlags());
        builder.append(")");
        return builder.toString();
    }
}
