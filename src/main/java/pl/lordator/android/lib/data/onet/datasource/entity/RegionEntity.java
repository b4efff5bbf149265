/*
 * Stores a region record in Realm, keyed by a location string built from a coordinate pair.
 * createLocationString rounds each coordinate to one decimal place, so nearby points map to the
 * same key and therefore to the same record. The realmGet$/realmSet$ methods implement the proxy
 * interface by reading and writing the public fields directly.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.RegionEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RegionEntity extends RealmObject implements RegionEntityProxyInterface {
    /**
     * Shared by every caller. DecimalFormat keeps mutable state, so createLocationString
     * synchronizes on the class before using it. The decimal separator follows the default locale.
     */
    public static DecimalFormat locationFormatter = new DecimalFormat("0.0");
    /**
     * Rounded key: for latitude 52.237f and longitude 21.017f the key is 52.2 and 21.0 joined by a
     * colon, which 52.24f and 21.04f also produce.
     */
    @PrimaryKey
    public String location;
    public String regionCode;
    public String regionName;
    public String countryName;

    public RegionEntity() {
    }

    // Formats the two coordinates as "x.x:y.y" with one decimal place each
    public static synchronized String createLocationString(float latitude, float longitude) {
        // Each call formats latitude first, then longitude, so swapping the arguments gives a
        // different key.
        return locationFormatter.format(latitude) + ":" + locationFormatter.format(longitude);
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    @Override
    public String realmGet$regionCode() {
        return regionCode;
    }

    @Override
    public void realmSet$regionCode(String value) {
        this.regionCode = value;
    }

    @Override
    public String realmGet$regionName() {
        return regionName;
    }

    @Override
    public void realmSet$regionName(String value) {
        this.regionName = value;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public void realmSet$countryName(String value) {
        this.countryName = value;
    }
}
