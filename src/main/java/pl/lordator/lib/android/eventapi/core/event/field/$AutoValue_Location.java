/*
 * Adds Moshi JSON support for Location between the value base class and the Parcelable concrete
 * class. MoshiJsonAdapter reads and writes an object with the keys "lat" and "long". It hands each
 * number to a Double adapter, which it obtains from the Moshi instance once, at construction.
 * Reading accepts the fields in any order and ignores unknown keys, and writing always emits both
 * keys.
 */
package pl.lordator.lib.android.eventapi.core.event.field;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class $AutoValue_Location extends $$AutoValue_Location {

    public $AutoValue_Location(
            Double latitude,
            Double longitude) {
        super(latitude, longitude);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Location> {

        /**
         * Order matters: selectName returns an index into this array, so index 0 must stay "lat"
         * and index 1 "long" to match the switch cases.
         */
        public static final String[] NAMES = new String[]{"lat", "long"};
        public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public final JsonAdapter<Double> latitudeAdapter;
        public final JsonAdapter<Double> longitudeAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.latitudeAdapter = moshi.adapter(Double.class);
            this.longitudeAdapter = moshi.adapter(Double.class);
        }

        @Override
        public Location fromJson(JsonReader reader) throws IOException {
            Double latitude = null;
            Double longitude = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        latitude = this.latitudeAdapter.fromJson(reader);
                        break;
                    case 1:
                        longitude = this.longitudeAdapter.fromJson(reader);
                        break;
                    // selectName does not consume an unmatched name, so nextName must consume it
                    // before skipValue discards the value.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A missing key leaves its variable null, and the constructor then throws
            // NullPointerException; for example, {"lat":1.0} fails with "Null longitude".
            return new AutoValue_Location(latitude, longitude);
        }

        @Override
        public void toJson(JsonWriter writer, Location value) throws IOException {
            writer.beginObject();
            writer.name("lat");
            this.latitudeAdapter.toJson(writer, value.latitude());
            writer.name("long");
            this.longitudeAdapter.toJson(writer, value.longitude());
            writer.endObject();
        }
    }
}
