/*
 * Adds a Moshi JSON adapter for Event between the base value class and its concrete subclass.
 * Writing emits et, ac and data in a fixed order through per-field adapters obtained from the
 * Moshi instance. Reading streams one object and assigns each field whose name matches the
 * prebuilt Options. Unknown names are skipped, and the concrete AutoValue_Event is then
 * constructed.
 */
package pl.lordator.lib.android.eventapi.core.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

public abstract class $AutoValue_Event extends $$AutoValue_Event {

  public $AutoValue_Event(
      String eventType,
      String clientId,
      Map<String, Object> data) {
    super(eventType, clientId, data);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Event> {

    /**
     * The field names of this adapter's JSON representation.
     */
    private static final String NAME_EVENT_TYPE = "et";
    private static final String NAME_CLIENT_ID = "ac";
    private static final String NAME_DATA = "data";

    /**
     * The index of each name must match the case numbers in fromJson's switch and the argument
     * order of OPTIONS. Reordering one without the others assigns values to the wrong field.
     */
    public static final String[] NAMES = new String[] {
      /*0*/NAME_EVENT_TYPE,
      /*1*/NAME_CLIENT_ID,
      /*2*/NAME_DATA,
    };

    /**
     * A {@code JsonReader.Options} for selecting each name in the
     * {@link #NAMES} array during streaming reads.
     */
    public static final JsonReader.Options OPTIONS =
        JsonReader.Options.of(
            NAME_EVENT_TYPE,
            NAME_CLIENT_ID,
            NAME_DATA);

    public final JsonAdapter<String> eventTypeAdapter;
    public final JsonAdapter<String> clientIdAdapter;
    public final JsonAdapter<Map<String, Object>> dataAdapter;

    public MoshiJsonAdapter(
        Moshi moshi) {
      this.eventTypeAdapter = moshi.adapter(String.class);
      this.clientIdAdapter = moshi.adapter(String.class);
      // Types.newParameterizedType describes Map<String, Object> at runtime, because a class
      // literal cannot carry type arguments. Moshi then decodes nested values into its default
      // Object forms, so a number written as 5 reads back as the Double 5.0.
      this.dataAdapter = moshi.adapter(
          Types.newParameterizedType(
              Map.class,
              String.class,
              Object.class));
    }

    @Override
    public Event fromJson(JsonReader reader) throws IOException {
      String eventType = null;
      String clientId = null;
      Map<String, Object> data = null;
      reader.beginObject();
      TOP_WHILE_LOOP:
      while (reader.hasNext()) {
        // selectName returns the index of the matching name in OPTIONS, or -1 for any other name,
        // which falls to the default case.
        int i = reader.selectName(OPTIONS);
        switch (i) {
          case 0: {
            eventType = eventTypeAdapter.fromJson(reader);
            continue TOP_WHILE_LOOP;
          }
          case 1: {
            clientId = clientIdAdapter.fromJson(reader);
            continue TOP_WHILE_LOOP;
          }
          case 2: {
            data = dataAdapter.fromJson(reader);
            continue TOP_WHILE_LOOP;
          }
          default: {
            // selectName does not consume a name it fails to match, so the name is read here
            // before its value is skipped.
            reader.nextName();
            reader.skipValue();
            continue TOP_WHILE_LOOP;
          }
        }
      }

      reader.endObject();
      // A field absent from the JSON leaves its local null, and the constructor then throws
      // NullPointerException. For example, {"et":"x","ac":"y"} fails with "Null data".
      return new AutoValue_Event(
          eventType,
          clientId,
          data);
    }

    @Override
    public void toJson(JsonWriter writer, Event object) throws IOException {
      writer.beginObject();
      writer.name(NAME_EVENT_TYPE);
      eventTypeAdapter.toJson(writer, object.eventType());
      writer.name(NAME_CLIENT_ID);
      clientIdAdapter.toJson(writer, object.clientId());
      writer.name(NAME_DATA);
      dataAdapter.toJson(writer, object.data());
      writer.endObject();
    }
  }
}
