/*
 * Concrete Profile plus its Moshi adapter, which maps it to a JSON object with one optional key,
 * segments, holding a string map. Writing omits the key when segments is null. Reading accepts the
 * key in any position, skips every other key, and leaves segments null when it is absent.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class AutoValue_Profile extends $AutoValue_Profile {

  public AutoValue_Profile(
      Map<String, String> segments) {
    super(segments);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Profile> {
    /**
     * This single entry's index 0 is the only case handled in fromJson.
     */
    public static final String[] NAMES = new String[] {
        "segments",
        };
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public final JsonAdapter<Map<String, String>> segmentsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {

      this.segmentsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override public final void toJson(JsonWriter jsonWriter, Profile model) throws IOException {
      jsonWriter.beginObject();
      Map<String, String> segments = model.segments();
      // A Profile with null segments therefore serializes as {}.
      if (segments != null) {
        jsonWriter.name("segments");
        segmentsAdapter.toJson(jsonWriter, segments);
      }
      jsonWriter.endObject();
    }

    @Override public final Profile fromJson(JsonReader jsonReader) throws IOException {
      Map<String, String> segments = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            segments = segmentsAdapter.fromJson(jsonReader);
            break;
          default:
            jsonReader.nextName();
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No field is required, so an empty object {} yields a Profile whose segments is null.
      return new AutoValue_Profile(
          segments);
    }
  }
}
