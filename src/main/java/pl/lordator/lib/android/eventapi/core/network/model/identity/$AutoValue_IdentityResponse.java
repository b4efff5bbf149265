/*
 * Immutable value type for the parsed identity response. postInterval and the map of RemoteId
 * entries are required and checked for null in the constructor, while profile may be null. equals
 * and hashCode handle profile with null-safe checks and hash a null profile as 0.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.Json;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class $AutoValue_IdentityResponse extends IdentityResponse {

  public final Long postInterval;

  public final Map<String, RemoteId> ids;

  public final @Nullable Profile profile;

  public $AutoValue_IdentityResponse(
      Long postInterval,
      Map<String, RemoteId> ids,
      @Nullable Profile profile) {
    if (postInterval == null) {
      throw new NullPointerException("Null postInterval");
    }
    this.postInterval = postInterval;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    // profile is stored without a check, so its accessor and toString may yield null.
    this.profile = profile;
  }

  @Override
  @Json(
      name = "postInterval"
  )
  public Long postInterval() {
    return postInterval;
  }

  @Override
  @Json(
      name = "ids"
  )
  public Map<String, RemoteId> ids() {
    return ids;
  }

  @Override
  @Json(
      name = "profile"
  )
  public @Nullable Profile profile() {
    return profile;
  }

  @Override
  public String toString() {
    return new StringBuilder("IdentityResponse{")
      .append("postInterval=")
      .append(postInterval)
      .append(", ids=")
      .append(ids)
      .append(", profile=")
      .append(profile)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentityResponse) {
      IdentityResponse that = (IdentityResponse) o;
      // Equality needs all three fields to match, and two null profiles count as equal.
      return (this.postInterval.equals(that.postInterval()))
           && (this.ids.equals(that.ids()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.postInterval.hashCode();
    h$ *= 1000003;
    h$ ^= this.ids.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : this.profile.hashCode();
    return h$;
  }

}
