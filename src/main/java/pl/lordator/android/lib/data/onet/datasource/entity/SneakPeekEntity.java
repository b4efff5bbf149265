/*
 * Persists a summary of one content item in Realm: identifiers, links, text, a nested image, date
 * strings, string lists and a popularity count. Its storage key is primaryId, a random UUID set in
 * the constructor and separate from the nullable content id, so saving the same item twice yields
 * two records. removeChildren passes only the nested contentImage to the shared helper. The
 * realmGet$/realmSet$ pairs implement the proxy interface by reading and writing the public fields
 * without conversion.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.SneakPeekEntityRealmProxyInterface;
import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class SneakPeekEntity extends RealmObject implements SneakPeekEntityRealmProxyInterface, EntityChildrenRemover {
    /**
     * Generated locally rather than taken from the content, so it stays unique even when id is
     * null or repeated across items.
     */
    @PrimaryKey
    public String primaryId;
    /**
     * Content identifier. It is nullable and is not the key, so several records may share it or
     * leave it null.
     */
    @Nullable
    public String id;
    @Nullable
    public String url;
    @Nullable
    public String title;
    @Nullable
    public String imageUrl;
    /**
     * Stored as an independent value. Nothing in this class links it to id or primaryId.
     */
    @Nullable
    public String uuid;
    @Nullable
    public String serviceUuid;
    @Nullable
    public String subTitle;
    @Nullable
    public String type;
    @Nullable
    public String kind;
    @Nullable
    public String shareUrl;
    @Nullable
    public String videoPlayerId;
    @Nullable
    public String audioStreamUrl;
    @Nullable
    public String prepend;
    @Nullable
    public ImageEntity contentImage;
    /**
     * Dates are kept as unparsed strings, so comparing or sorting them depends on their text
     * format rather than on a date type.
     */
    @Nullable
    public String dateCreated;
    @Nullable
    public String datePublished;
    @Nullable
    public String dateLastModified;
    /**
     * The string lists are marked nullable, so code reading them must handle null as well as an
     * empty list.
     */
    @Nullable
    public RealmList<String> authors;
    @Nullable
    public RealmList<String> contentSources;
    @Nullable
    public RealmList<String> tags;
    @Nullable
    public RealmList<String> categories;
    @Nullable
    public RealmList<String> taxonomies;
    /**
     * The only primitive field, so it cannot be null; an instance that never had it set reads 0.
     */
    public int popularity;
    @Nullable
    public RealmList<String> flags;

    /**
     * Assigns a new random key for every instance, including ones built only to be filled in and
     * copied. Setting primaryId afterwards replaces it.
     */
    public SneakPeekEntity() {
        primaryId = UUID.randomUUID()
                .toString();
    }

    /**
     * Only contentImage is handed to the helper, since the list fields hold plain strings rather
     * than separate entity objects.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contentImage);
    }

    /**
     * These accessors apply no null checks or conversion, so a value set here is exactly what the
     * Lombok getter returns.
     */
    @Override
    public String realmGet$primaryId() {
        return primaryId;
    }

    @Override
    public void realmSet$primaryId(String value) {
        this.primaryId = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public String realmGet$serviceUuid() {
        return serviceUuid;
    }

    @Override
    public void realmSet$serviceUuid(String value) {
        this.serviceUuid = value;
    }

    @Override
    public String realmGet$subTitle() {
        return subTitle;
    }

    @Override
    public void realmSet$subTitle(String value) {
        this.subTitle = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String value) {
        this.shareUrl = value;
    }

    @Override
    public String realmGet$videoPlayerId() {
        return videoPlayerId;
    }

    @Override
    public void realmSet$videoPlayerId(String value) {
        this.videoPlayerId = value;
    }

    @Override
    public String realmGet$audioStreamUrl() {
        return audioStreamUrl;
    }

    @Override
    public void realmSet$audioStreamUrl(String value) {
        this.audioStreamUrl = value;
    }

    @Override
    public String realmGet$prepend() {
        return prepend;
    }

    @Override
    public void realmSet$prepend(String value) {
        this.prepend = value;
    }

    /**
     * Returns the nested entity reference itself, so changes made through it affect the image this
     * record points to.
     */
    @Override
    public ImageEntity realmGet$contentImage() {
        return contentImage;
    }

    @Override
    public void realmSet$contentImage(ImageEntity value) {
        this.contentImage = value;
    }

    @Override
    public String realmGet$dateCreated() {
        return dateCreated;
    }

    @Override
    public void realmSet$dateCreated(String value) {
        this.dateCreated = value;
    }

    @Override
    public String realmGet$datePublished() {
        return datePublished;
    }

    @Override
    public void realmSet$datePublished(String value) {
        this.datePublished = value;
    }

    @Override
    public String realmGet$dateLastModified() {
        return dateLastModified;
    }

    @Override
    public void realmSet$dateLastModified(String value) {
        this.dateLastModified = value;
    }

    /**
     * The list accessors hand back the stored list instance, so edits made through it change this
     * entity's field.
     */
    @Override
    public RealmList<String> realmGet$authors() {
        return authors;
    }

    @Override
    public void realmSet$authors(RealmList<String> value) {
        this.authors = value;
    }

    @Override
    public RealmList<String> realmGet$contentSources() {
        return contentSources;
    }

    @Override
    public void realmSet$contentSources(RealmList<String> value) {
        this.contentSources = value;
    }

    @Override
    public RealmList<String> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        this.tags = value;
    }

    @Override
    public RealmList<String> realmGet$categories() {
        return categories;
    }

    @Override
    public void realmSet$categories(RealmList<String> value) {
        this.categories = value;
    }

    @Override
    public RealmList<String> realmGet$taxonomies() {
        return taxonomies;
    }

    @Override
    public void realmSet$taxonomies(RealmList<String> value) {
        this.taxonomies = value;
    }

    /**
     * Getter and setter use the primitive, so popularity can be reset to 0 but never cleared to
     * null.
     */
    @Override
    public int realmGet$popularity() {
        return popularity;
    }

    @Override
    public void realmSet$popularity(int value) {
        this.popularity = value;
    }

    @Override
    public RealmList<String> realmGet$flags() {
        return flags;
    }

    /**
     * Replaces the whole list reference instead of merging values into the existing list.
     */
    @Override
    public void realmSet$flags(RealmList<String> value) {
        this.flags = value;
    }
}
