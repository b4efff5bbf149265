/*
 * Each getter is paired with a void setter that takes a String. The interface carries no state and
 * no default bodies, so implementing classes decide storage, null handling and any validation.
 */
package io.realm;

/**
 * Accessor contract with six string properties: id, mvp, ocdn, ocdnExt, type and youtube.
 */
public interface PublicationIdEntityRealmProxyInterface {

    String realmGet$id();

    String realmGet$mvp();

    String realmGet$ocdn();

    String realmGet$ocdnExt();

    String realmGet$type();

    String realmGet$youtube();

    void realmSet$id(String s);

    void realmSet$mvp(String s);

    void realmSet$ocdn(String s);

    void realmSet$ocdnExt(String s);

    void realmSet$type(String s);

    void realmSet$youtube(String s);
}
