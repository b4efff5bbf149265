/*
 * Declares the getter and setter pair for one string column, readNewsHash.
 */
package app.realm.proxy;

/**
 * Accessors of a NewsListenedEntity: the hash of the news that was listened to.
 */
public interface NewsListenedEntityProxyInterface {
    String realmGet$readNewsHash();
    void realmSet$readNewsHash(String value);
}
