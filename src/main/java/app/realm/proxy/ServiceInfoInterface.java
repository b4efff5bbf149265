/*
 * Declares the getter and setter pair for each of three string fields, implemented by a Realm
 * proxy.
 */
package app.realm.proxy;

/**
 * Accessors of an ArticleIdEntity: its url (the primary key), uuid and serviceUuid.
 */
public interface ServiceInfoInterface {
    String realmGet$serviceUuid();
    String realmGet$url();
    String realmGet$uuid();
    void realmSet$serviceUuid(String str);
    void realmSet$url(String str);
    void realmSet$uuid(String str);
}
