/*
 * Immutable value holding a remote identifier: its name and value, when it was saved, and how long
 * it stays valid. AutoValue supplies the builder, and the Moshi adapter reads and writes the four
 * fields under the JSON keys shown.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;

import java.util.Date;

@AutoValue
public abstract class StoredRemoteId {
  @Json(name = "lifetime")
  public abstract Long lifetime();

  @Json(name = "name")
  public abstract String name();

  @Json(name = "savedAt")
  public abstract Long savedAt();

  @Json(name = "value")
  public abstract String value();

  public static StoredRemoteId.Builder builder() {
    return new $AutoValue_StoredRemoteId.Builder();
  }

  public static JsonAdapter<StoredRemoteId> jsonAdapter(Moshi moshi) {
    return new AutoValue_StoredRemoteId.MoshiJsonAdapter(moshi);
  }

  /**
   * Treats savedAt and lifetime as milliseconds, as Date does, and both must be non-null because
   * they are unboxed. For example, savedAt 1000 and lifetime 500 give an expiry of 1500: at now
   * 1500 the result is false, and at 1501 it is true.
   */
  public Boolean expired() {
    Date now = new Date();
    final long savedAt = savedAt();
    final long expirationAt = savedAt + lifetime();
    Date expirationAtDate = new Date(expirationAt);
    return now.after(expirationAtDate);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract StoredRemoteId.Builder lifetime(Long lifetime);

    public abstract StoredRemoteId.Builder name(String name);

    public abstract StoredRemoteId.Builder savedAt(Long savedAt);

    public abstract StoredRemoteId.Builder value(String value);

    public abstract StoredRemoteId build();
  }
}
