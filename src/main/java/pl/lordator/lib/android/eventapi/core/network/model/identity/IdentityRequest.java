/*
 * Abstract value type for the identity request body sent as JSON, with its builder and a factory
 * for its Moshi adapter.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Json;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

@AutoValue
/**
 * Responsible for construct users identity payload
 */
public abstract class IdentityRequest {

    /**
     * Every builder starts with an empty HashMap so that addId can be called at once; without it,
     * ids() on the builder would throw IllegalStateException.
     */
    public static Builder builder() {
        return new $AutoValue_IdentityRequest.Builder().ids(new HashMap<>());
    }

    public static JsonAdapter<IdentityRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IdentityRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "user")
    public abstract LocalIdentity identity();

    @Json(name = "ids")
    public abstract Map<String, String> ids();


    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder identity(LocalIdentity identity);

        public abstract Builder ids(Map<String, String> map);

        public abstract Map<String, String> ids();

        /**
         * A null key is ignored and the builder is returned unchanged. Otherwise the pair is put
         * into the map the builder holds, replacing any earlier id for the same key, and that same
         * map is set back.
         */
        public Builder addId(String key, String id) {
            if (key != null) {
                Map<String, String> map = ids();
                map.put(key, id);
                return ids(map);
            }
            return this;
        }

        public abstract IdentityRequest build();
    }
}
