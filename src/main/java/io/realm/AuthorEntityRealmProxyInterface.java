/*
 * Declares one String getter and one String setter per property, named with the realmGet$ and
 * realmSet$ prefixes, for an implementing class to supply.
 */
package io.realm;

/**
 * Accessor contract with four string properties: id, name, url and uuid.
 */
public interface AuthorEntityRealmProxyInterface {

    String realmGet$id();

    String realmGet$name();

    String realmGet$url();

    String realmGet$uuid();

    void realmSet$id(String s);

    void realmSet$name(String s);

    void realmSet$url(String s);

    void realmSet$uuid(String s);
}
