/*
 * Response to a send call, carrying one required postInterval read from the JSON key
 * "postInterval" by the adapter that jsonAdapter returns.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SendResponse {
  @Json(name = "postInterval")
  public abstract Long postInterval();

  public static JsonAdapter<SendResponse> jsonAdapter(Moshi moshi) {
    return new AutoValue_SendResponse.MoshiJsonAdapter(moshi);
  }
}
