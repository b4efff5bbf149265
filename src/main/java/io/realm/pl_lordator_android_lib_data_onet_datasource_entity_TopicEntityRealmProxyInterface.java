/*
 * Declares getter and setter pairs for two text values, id and path, of one stored record.
 */
package io.realm;

/**
 * Accessors of TopicEntity, as Realm's annotation processor generates them for the class.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface {
    String realmGet$id();
    String realmGet$path();
    void realmSet$id(String str);
    void realmSet$path(String str);
}
