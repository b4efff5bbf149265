/*
 * Immutable value holding an optional map of segment names to string values, read from and written
 * to JSON under the key "segments".
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class Profile {
  @Json(name = "segments")
  @Nullable
  public abstract Map<String, String> segments();

  /**
   * Returns the generated Moshi adapter, so callers obtain Profile JSON handling through this
   * method.
   */
  public static JsonAdapter<Profile> jsonAdapter(Moshi moshi) {
    return new AutoValue_Profile.MoshiJsonAdapter(moshi);
  }
}
