/*
 * Immutable value pairing an optional string value with an optional numeric lifetime, mapped to
 * the JSON keys "value" and "lifetime".
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import javax.annotation.Nullable;

@AutoValue
public abstract class RemoteId {
  @Json(name = "value")
  @Nullable
  public abstract String value();

  @Json(name = "lifetime")
  @Nullable
  public abstract Long lifetime();

  /**
   * Returns the generated Moshi adapter that reads and writes these two nullable fields.
   */
  public static JsonAdapter<RemoteId> jsonAdapter(final Moshi moshi) {
    return new AutoValue_RemoteId.MoshiJsonAdapter(moshi);
  }
}
