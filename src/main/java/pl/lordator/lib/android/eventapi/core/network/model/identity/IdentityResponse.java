/*
 * Abstract value type for the parsed identity response, exposing its three JSON-named properties
 * and a factory for its Moshi adapter.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
/**
 * Parsed identity response received from event API
 */
public abstract class IdentityResponse {

    /**
     * Returns a new adapter on each call, built from the given Moshi instance.
     */
    public static JsonAdapter<IdentityResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_IdentityResponse.MoshiJsonAdapter(moshi);
    }

    @Json(name = "postInterval")
    public abstract Long postInterval();

    @Json(name = "ids")
    public abstract Map<String, RemoteId> ids();

    @Json(name = "profile")
    @Nullable
    public abstract Profile profile();
}
