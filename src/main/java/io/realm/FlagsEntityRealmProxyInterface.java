/*
 * Each property has a String getter and setter, and the proxy's setters accept null and store it
 * as a null column value.
 */
package io.realm;

/**
 * Accessors implemented by FlagsEntityRealmProxy, the proxy of FlagsEntity: its id and the flags as JSON.
 */
public interface FlagsEntityRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$flagsJson();
    void realmSet$flagsJson(String value);
}
