/*
 * Completes LocalIdentity with a Moshi adapter that maps it to a JSON object keyed "aId", "advId",
 * "deviceId" and "pubConsent". fromJson collects each known key into a local variable and skips
 * unknown keys. It then passes all four values to the constructor, which enforces the non-null
 * rules. toJson writes the same keys but leaves out "aId" when uId is null, so the optional field
 * round-trips as absent rather than as JSON null.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class AutoValue_LocalIdentity extends $AutoValue_LocalIdentity {

    public AutoValue_LocalIdentity(
            String uId,
            String aId,
            String dId,
            String pubConsent) {
        super(uId, aId, dId, pubConsent);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<LocalIdentity> {

        /**
         * Indexes into this array are the switch cases in fromJson; the JSON key "aId" feeds the
         * uId field, not aId.
         */
        public static final String[] NAMES = new String[]{"aId", "advId", "deviceId", "pubConsent"};
        public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public final JsonAdapter<String> uIdAdapter;
        public final JsonAdapter<String> aIdAdapter;
        public final JsonAdapter<String> dIdAdapter;
        public final JsonAdapter<String> pubConsentAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.uIdAdapter = moshi.adapter(String.class);
            this.aIdAdapter = moshi.adapter(String.class);
            this.dIdAdapter = moshi.adapter(String.class);
            this.pubConsentAdapter = moshi.adapter(String.class);
        }

        @Override
        public LocalIdentity fromJson(JsonReader reader) throws IOException {
            String uId = null;
            String aId = null;
            String dId = null;
            String pubConsent = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        uId = this.uIdAdapter.fromJson(reader);
                        break;
                    case 1:
                        aId = this.aIdAdapter.fromJson(reader);
                        break;
                    case 2:
                        dId = this.dIdAdapter.fromJson(reader);
                        break;
                    case 3:
                        pubConsent = this.pubConsentAdapter.fromJson(reader);
                        break;
                    case -1:
                        // selectName leaves an unmatched name unconsumed, so it is read here and
                        // its value skipped, keeping the reader aligned for the next pair.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // An absent "advId", "deviceId" or "pubConsent" reaches the constructor as null and
            // raises NullPointerException naming the field, such as "Null dId"; an absent "aId"
            // just leaves uId null.
            return new AutoValue_LocalIdentity(uId, aId, dId, pubConsent);
        }

        @Override
        public void toJson(JsonWriter writer, LocalIdentity value) throws IOException {
            writer.beginObject();
            String userId = value.uId();
            if (userId != null) {
                writer.name("aId");
                this.uIdAdapter.toJson(writer, userId);
            }
            writer.name("advId");
            this.aIdAdapter.toJson(writer, value.aId());
            writer.name("deviceId");
            this.dIdAdapter.toJson(writer, value.dId());
            writer.name("pubConsent");
            this.pubConsentAdapter.toJson(writer, value.pubConsent());
            writer.endObject();
        }
    }
}
