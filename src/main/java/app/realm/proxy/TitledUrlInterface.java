/*
 * Declares paired realmGet$ and realmSet$ accessors for three string fields of a Realm proxy.
 */
package app.realm.proxy;

/**
 * Accessors of a PromoLinkEntity: its id, title and url.
 */
public interface TitledUrlInterface {
    String realmGet$id();
    String realmGet$title();
    String realmGet$url();
    void realmSet$id(String str);
    void realmSet$title(String str);
    void realmSet$url(String str);
}
