/*
 * Declares a getter and setter for one boolean flag, isHidden, of a stored record.
 */
package io.realm;

/**
 * Accessors of CustomFlagsEntity, as Realm's annotation processor generates them for the class.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxyInterface {
    boolean realmGet$isHidden();
    void realmSet$isHidden(boolean isHidden);
}
