/*
 * Declares realmGet$ and realmSet$ pairs for seven String fields: id, displayName, name, note,
 * uuid, idref and link. UuidEntityProxy implements them against a Realm table row.
 */
package app.realm.proxy;

public interface UuidEntityProxyInterface {

    String realmGet$displayName();

    String realmGet$id();

    String realmGet$idref();

    String realmGet$link();

    String realmGet$name();

    String realmGet$note();

    String realmGet$uuid();

    void realmSet$displayName(String displayName);

    void realmSet$id(String id);

    void realmSet$idref(String idref);

    void realmSet$link(String link);

    void realmSet$name(String name);

    void realmSet$note(String note);

    void realmSet$uuid(String uuid);
}
