/*
 * Declares getter and setter pairs for three text values, code, id and name, that an implementing
 * class keeps.
 */
package io.realm;

/**
 * Accessors of StyleEntity, as Realm's annotation processor generates them for the class.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface {
    String realmGet$code();
    String realmGet$id();
    String realmGet$name();
    void realmSet$code(String str);
    void realmSet$id(String str);
    void realmSet$name(String str);
}
