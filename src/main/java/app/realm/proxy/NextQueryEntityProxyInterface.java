/*
 * Declares the getter and setter pairs for the id, method and query fields that
 * NextQueryEntityProxy implements.
 */
package app.realm.proxy;

public interface NextQueryEntityProxyInterface {
    String realmGet$id();

    String realmGet$method();

    String realmGet$query();

    void realmSet$id(String value);

    void realmSet$method(String value);

    void realmSet$query(String value);
}
