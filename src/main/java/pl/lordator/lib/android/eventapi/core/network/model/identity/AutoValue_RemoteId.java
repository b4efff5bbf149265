/*
 * Concrete RemoteId plus its Moshi adapter for a JSON object with the optional keys lifetime and
 * value. Each field is written only when it is non-null, so a RemoteId with both fields null
 * becomes {}. Reading fills whichever of the two keys appear and ignores others. It never throws
 * for missing keys, because the constructor accepts nulls.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class AutoValue_RemoteId extends $AutoValue_RemoteId {

  public AutoValue_RemoteId(
      Long lifetime,
      String value) {
    super(lifetime, value);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RemoteId> {
    /**
     * The order fixes the indices: lifetime is case 0 and value is case 1 in fromJson.
     */
    public static final String[] NAMES = new String[] {
        "lifetime",
        "value",
        };
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public final JsonAdapter<Long> lifetimeAdapter;
    public final JsonAdapter<String> valueAdapter;

    public MoshiJsonAdapter(Moshi moshi) {

      // The boxed Long adapter keeps lifetime nullable, matching the null checks in toJson and the
      // nullable constructor.
      this.lifetimeAdapter = moshi.adapter(Long.class);
      this.valueAdapter = moshi.adapter(String.class);
    }

    @Override public final void toJson(JsonWriter jsonWriter, RemoteId model) throws IOException {
      jsonWriter.beginObject();
      Long lifetime = model.lifetime();
      if (lifetime != null) {
        jsonWriter.name("lifetime");
        lifetimeAdapter.toJson(jsonWriter, lifetime);
      }
      String value = model.value();
      if (value != null) {
        jsonWriter.name("value");
        valueAdapter.toJson(jsonWriter, value);
      }
      jsonWriter.endObject();
    }

    @Override public final RemoteId fromJson(JsonReader jsonReader) throws IOException {
      Long lifetime = null;
      String value = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // For example {"value":"x","extra":1} sets value, skips extra through the default branch,
        // and leaves lifetime null.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            lifetime = lifetimeAdapter.fromJson(jsonReader);
            break;
          case 1:
            value = valueAdapter.fromJson(jsonReader);
            break;
          default:
            jsonReader.nextName();
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RemoteId(
          lifetime,
          value);
    }
  }
}
