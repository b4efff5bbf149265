/*
 * An immutable event record with a client id, an event type and a free-form data map, created
 * through its builder. The @Json names make Moshi use the short keys "ac", "et" and "data" in
 * place of the property names.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

@AutoValue
public abstract class Event implements Parcelable {

    @Json(name = "ac")
    public abstract String clientId();

    @Json(name = "et")
    public abstract String eventType();

    @Json(name = "data")
    public abstract Map<String, Object> data();

    public static Builder builder() {
        return new AutoValue_Event.Builder();
    }

    /**
     * The generated adapter reads and writes the short JSON keys declared on the accessors.
     */
    public static JsonAdapter<Event> jsonAdapter(Moshi moshi) {
        return new AutoValue_Event.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder clientId(String value);

        public abstract Builder eventType(String value);

        public abstract Builder data(Map<String, Object> value);

        public abstract Event build();
    }

}
