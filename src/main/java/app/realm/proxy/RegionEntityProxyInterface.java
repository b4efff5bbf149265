/*
 * Declares one realmGet$/realmSet$ pair per string field, which a Realm-managed proxy implements
 * to read and write the stored values.
 */
package app.realm.proxy;

/**
 * Accessors of a RegionEntity: its location key and the region and country it maps to.
 */
public interface RegionEntityProxyInterface {
    String realmGet$location();
    void realmSet$location(String value);
    String realmGet$regionCode();
    void realmSet$regionCode(String value);
    String realmGet$regionName();
    void realmSet$regionName(String value);
    String realmGet$countryName();
    void realmSet$countryName(String value);
}
