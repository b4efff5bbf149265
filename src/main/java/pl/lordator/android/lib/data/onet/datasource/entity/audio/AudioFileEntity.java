/*
 * Describes an audio file by name, file id, content hash, URL and creation date, stored under a
 * string primary key. The constructor assigns a random UUID as the id, so any other id must be set
 * with setId after construction. Getters and setters delegate to the realmGet$/realmSet$
 * accessors, which a proxy subclass overrides to reach stored data instead of these fields.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.audio;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.AudioFileEntityRealmAccessor;

import java.util.UUID;

public class AudioFileEntity extends RealmObject implements AudioFileEntityRealmAccessor {

    @PrimaryKey
    public String id;
    /**
     * The creation date is kept as a plain string with no parsing or format check, so whatever
     * text is set is stored and returned unchanged.
     */
    public String createdDate;
    public String name;
    public String fileId;
    /**
     * The content hash and URL are stored as given without validation, and every setter accepts
     * null.
     */
    public String contentHash;
    public String url;

    public AudioFileEntity() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context setup so that a proxy's accessor is ready, and gives each new object
        // a different 36-character UUID string.
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getContentHash() {
        return realmGet$contentHash();
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public String getFileId() {
        return realmGet$fileId();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setContentHash(String str) {
        realmSet$contentHash(str);
    }

    public void setCreatedDate(String str) {
        realmSet$createdDate(str);
    }

    public void setFileId(String str) {
        realmSet$fileId(str);
    }

    public void setId(String str) {
        realmSet$id(str);
    }

    public void setName(String str) {
        realmSet$name(str);
    }

    public void setUrl(String str) {
        realmSet$url(str);
    }

    /**
     * Lists all six values through the getters, and any unset value appears as null.
     */
    @Override
    public String toString() {
        return "AudioFileEntity(id=" + this.getId() + ", createdDate=" + this.getCreatedDate() + ", name=" +
                this.getName() + ", fileId=" + this.getFileId() + ", contentHash=" + this.getContentHash() +
                ", url=" + this.getUrl() + ")";
    }

    @Override
    public String realmGet$contentHash() {
        return contentHash;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$fileId() {
        return fileId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$contentHash(String str) {
        contentHash = str;
    }

    @Override
    public void realmSet$createdDate(String str) {
        createdDate = str;
    }

    @Override
    public void realmSet$fileId(String str) {
        fileId = str;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$name(String str) {
        name = str;
    }

    @Override
    public void realmSet$url(String str) {
        url = str;
    }
}
