package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RegionEntity extends RealmObject {
    /**
     * Shared by all callers, and DecimalFormat is not thread-safe, so createLocationString is
     * synchronized. The separator follows the default locale.
     */
    public static DecimalFormat locationFormatter = new DecimalFormat("0.0");
    public String location;
    public String regionCode;
    public String regionName;
    public String countryName;

    public RegionEntity() {
    }

    // Formats the two coordinates as "x.x:y.y" with one decimal place each
    public static synchronized String createLocationString(float latitude, float longitude) {
        return locationFormatter.format(latitude) + ":" + locationFormatter.format(longitude);
    }
}
