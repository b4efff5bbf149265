/*
 * Concrete StoredRemoteId plus a Moshi adapter that writes the four properties as a JSON object
 * and reads them back by name. Reading accepts keys in any order, skips unknown keys and passes
 * the collected values to the constructor, which throws when any of the four is missing.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class AutoValue_StoredRemoteId extends $AutoValue_StoredRemoteId {

  public AutoValue_StoredRemoteId(
      Long savedAt,
      Long lifetime,
      String value,
      String name) {
    super(savedAt, lifetime, value, name);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<StoredRemoteId> {

    public static final String[] NAMES = new String[] {"savedAt", "lifetime", "value", "name"};
    /**
     * Built from NAMES, so selectName returns the array index: 0 savedAt, 1 lifetime, 2 value, 3
     * name.
     */
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    public final JsonAdapter<Long> savedAtAdapter;
    public final JsonAdapter<Long> lifetimeAdapter;
    public final JsonAdapter<String> valueAdapter;
    public final JsonAdapter<String> nameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.savedAtAdapter = moshi.adapter(Long.class);
      this.lifetimeAdapter = moshi.adapter(Long.class);
      this.valueAdapter = moshi.adapter(String.class);
      this.nameAdapter = moshi.adapter(String.class);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, StoredRemoteId object) throws IOException {
      // Keys are always written in the fixed order savedAt, lifetime, value, name.
      jsonWriter.beginObject();
      jsonWriter.name("savedAt");
      savedAtAdapter.toJson(jsonWriter, object.savedAt());
      jsonWriter.name("lifetime");
      lifetimeAdapter.toJson(jsonWriter, object.lifetime());
      jsonWriter.name("value");
      valueAdapter.toJson(jsonWriter, object.value());
      jsonWriter.name("name");
      nameAdapter.toJson(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public StoredRemoteId fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Long savedAt = null;
      Long lifetime = null;
      String value = null;
      String name = null;
      while (jsonReader.hasNext()) {
        // Returns -1 for a name not in OPTIONS without consuming it, which is why the unknown
        // branch must read the name before skipping its value.
        int index = jsonReader.selectName(OPTIONS);
        switch (index) {
          case -1:
            // Unknown name, skip it.
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          case 0:
            // A key repeated in the input overwrites the earlier value, so the last one wins.
            savedAt = savedAtAdapter.fromJson(jsonReader);
            break;
          case 1:
            lifetime = lifetimeAdapter.fromJson(jsonReader);
            break;
          case 2:
            value = valueAdapter.fromJson(jsonReader);
            break;
          case 3:
            name = nameAdapter.fromJson(jsonReader);
            break;
        }
      }
      jsonReader.endObject();
      // A key absent from the JSON leaves its local null, so the constructor throws
      // NullPointerException, for example Null lifetime when lifetime is missing.
      return new AutoValue_StoredRemoteId(
          savedAt,
          lifetime,
          value,
          name);
    }
  }
}
