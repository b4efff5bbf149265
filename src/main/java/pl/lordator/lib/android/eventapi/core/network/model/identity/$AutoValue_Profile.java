/*
 * Immutable value type wrapping an optional string map of segments, with equals and hashCode that
 * accept a null map.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.Json;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class $AutoValue_Profile extends Profile {

  public final @Nullable Map<String, String> segments;

  public $AutoValue_Profile(
      @Nullable Map<String, String> segments) {
    this.segments = segments;
  }

  @Override
  @Json(
      name = "segments"
  )
  public @Nullable Map<String, String> segments() {
    return segments;
  }

  @Override
  public String toString() {
    return new StringBuilder("Profile{")
      .append("segments=")
      .append(segments)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Null matches only null, so a null map and an empty map are unequal even though both hash
      // to the same value.
      return ((this.segments == null) ? (that.segments() == null) : this.segments.equals(that.segments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With segments null or empty the result is 1 * 1000003 ^ 0 = 1000003.
    h$ ^= (segments == null) ? 0 : this.segments.hashCode();
    return h$;
  }

}
