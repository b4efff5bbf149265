/*
 * Realm record for a gallery reference, with a string primary key and six optional text fields:
 * display name, name, note, uuid, idref and link. The no-argument constructor assigns a random id,
 * so each new instance has its own key before it is saved. The public getters and setters work on
 * the fields directly, while the realmGet$ and realmSet$ pairs implement UuidEntityProxyInterface
 * for Realm.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.gallery;

import app.realm.proxy.UuidEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

import java.util.UUID;

public class UuidEntity extends RealmObject implements UuidEntityProxyInterface {

    /**
     * Filled with a random UUID string at construction; setId can replace it, but the new value
     * must stay unique among UuidEntity rows because it is the primary key.
     */
    @PrimaryKey
    public String id;
    public String displayName; // nullable
    public String name; // nullable
    public String note; // nullable
    /**
     * Kept separate from id; the constructor never fills it, so it stays null until set.
     */
    public String uuid; // nullable
    public String idref; // nullable

    public String link; // nullable

    /**
     * Uses random version 4 UUIDs, so two instances built this way get different ids with
     * overwhelming likelihood, even when all their other fields match.
     */
    public UuidEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdref() {
        return idref;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override public String toString() {
        return "UuidEntity(id=" + this.getId() + ", displayName=" + this.getDisplayName() + ", name=" +
               this.getName() + ", note=" + this.getNote() + ", uuid=" + this.getUuid() + ", idref=" +
               this.getIdref() + ", link=" + this.getLink() + ")";
    }

    /**
     * Realm's managed subclasses override these accessors to read and write the stored row; on an
     * object not yet in Realm they only touch the plain field.
     */
    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idref() {
        return idref;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$idref(String value) {
        this.idref = value;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$note(String value) {
        this.note = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
