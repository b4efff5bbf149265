/*
 * Plain response holder with three public string fields, which the getter, setter and toString
 * annotations also expose.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Region found for a location.
 */
@Getter
@Setter
@ToString
public class LocationResult {
    public String countryName;
    public String regionName;
    public String regionCode;
}
