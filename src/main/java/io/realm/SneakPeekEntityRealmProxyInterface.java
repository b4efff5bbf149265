/*
 * Pairs a realmGet$ reader with a realmSet$ writer for each persisted field of a sneak peek:
 * fourteen plain strings, one linked ImageEntity, three date strings, six RealmList<String>
 * collections and an int popularity. Callers reach every value through these methods rather than
 * through fields, so an implementation decides where each value is actually stored.
 */
package io.realm;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;

/**
 * Accessors implemented by SneakPeekEntityRealmProxy, the proxy of SneakPeekEntity.
 */
public interface SneakPeekEntityRealmProxyInterface {
    /**
     * primaryId and id are separate accessor pairs, and nothing declared here marks which of them,
     * if either, is the key.
     */
    String realmGet$primaryId();
    void realmSet$primaryId(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$url();
    void realmSet$url(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    String realmGet$serviceUuid();
    void realmSet$serviceUuid(String value);
    String realmGet$subTitle();
    void realmSet$subTitle(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$kind();
    void realmSet$kind(String value);
    String realmGet$shareUrl();
    void realmSet$shareUrl(String value);
    String realmGet$videoPlayerId();
    void realmSet$videoPlayerId(String value);
    String realmGet$audioStreamUrl();
    void realmSet$audioStreamUrl(String value);
    String realmGet$prepend();
    void realmSet$prepend(String value);
    /**
     * contentImage is the only accessor typed with another entity, so its setter takes an
     * ImageEntity object rather than a string.
     */
    ImageEntity realmGet$contentImage();
    void realmSet$contentImage(ImageEntity value);
    String realmGet$dateCreated();
    void realmSet$dateCreated(String value);
    String realmGet$datePublished();
    void realmSet$datePublished(String value);
    String realmGet$dateLastModified();
    void realmSet$dateLastModified(String value);
    /**
     * Each list setter takes a whole RealmList<String> rather than one element, and each getter
     * returns a list rather than a copy of its strings.
     */
    RealmList<String> realmGet$authors();
    void realmSet$authors(RealmList<String> value);
    RealmList<String> realmGet$contentSources();
    void realmSet$contentSources(RealmList<String> value);
    RealmList<String> realmGet$tags();
    void realmSet$tags(RealmList<String> value);
    RealmList<String> realmGet$categories();
    void realmSet$categories(RealmList<String> value);
    RealmList<String> realmGet$taxonomies();
    void realmSet$taxonomies(RealmList<String> value);
    /**
     * popularity is the only primitive accessor, so its getter cannot return null, unlike every
     * other getter here.
     */
    int realmGet$popularity();
    void realmSet$popularity(int value);
    RealmList<String> realmGet$flags();
    void realmSet$flags(RealmList<String> value);
}
