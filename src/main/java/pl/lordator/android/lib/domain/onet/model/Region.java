/*
 * Describes a region by its code, name and country name, all plain strings that may be null.
 * Lombok adds accessors, toString and a builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Setter
@Builder
@ToString
public class Region extends Model {

  public String regionCode;
  public String regionName;
  public String countryName;

  public Region(
      String regionCode,
      String regionName,
      String countryName) {
    this.regionCode = regionCode;
    this.regionName = regionName;
    this.countryName = countryName;
  }
}
