/*
 * Holds the immutable latitude and longitude pair behind Location and gives it value semantics and
 * a builder. The constructor rejects null coordinates, so every instance carries both values, and
 * equals and hashCode rely on that by skipping null checks. The nested Builder collects the two
 * values through its setters. build() then checks that both were set before creating the concrete
 * AutoValue_Location.
 */
package pl.lordator.lib.android.eventapi.core.event.field;

import com.squareup.moshi.Json;

public abstract class $$AutoValue_Location extends Location {

  public final Double latitude;
  public final Double longitude;

  public $$AutoValue_Location(
      Double latitude,
      Double longitude) {
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Location, not only this class, and compares through the accessors, so another
    // Location subclass with equal coordinates counts as equal.
    if (o instanceof Location) {
      Location that = (Location) o;
      return (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplies by 1000003 and XORs in each field hash in turn, so field order matters: swapping
    // latitude and longitude generally gives a different hash.
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    return h$;
  }

  @Json(name = "lat")
  @Override
  public Double latitude() {
    return latitude;
  }

  @Json(name = "long")
  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "Location{"
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude
        + "}";
  }

  public static final class Builder extends Location.Builder {
    public Double latitude;
    public Double longitude;
    @Override
    public Location.Builder latitude(Double latitude) {
      if (latitude == null) {
        throw new NullPointerException("Null latitude");
      }
      this.latitude = latitude;
      return this;
    }
    @Override
    public Location.Builder longitude(Double longitude) {
      if (longitude == null) {
        throw new NullPointerException("Null longitude");
      }
      this.longitude = longitude;
      return this;
    }
    @Override
    public Location build() {
      // Collects the name of every unset property, so a builder with neither value set fails with
      // "Missing required properties: latitude longitude".
      String missing = "";
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(
          this.latitude,
          this.longitude);
    }
  }

}
