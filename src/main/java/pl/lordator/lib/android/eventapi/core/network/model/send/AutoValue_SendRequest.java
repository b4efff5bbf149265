/*
 * Concrete SendRequest type plus its Moshi adapter. The adapter turns a JSON object with keys
 * "events", "user" and "ids" into an instance, and writes the three fields back under the same
 * keys. Field adapters are resolved once from the Moshi instance given to the constructor and
 * reused on every call.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public final class AutoValue_SendRequest extends $AutoValue_SendRequest {

  public AutoValue_SendRequest(List<Event> events, LocalIdentity identity, Map<String, String> ids) {
    super(events, identity, ids);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SendRequest> {

    /**
     * Index order matters: selectName returns the position in this array, and the switch in
     * fromJson relies on 0 = events, 1 = user, 2 = ids.
     */
    public static final String[] NAMES = {"events", "user", "ids"};
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    public final JsonAdapter<List<Event>> eventsAdapter;
    public final JsonAdapter<LocalIdentity> identityAdapter;
    public final JsonAdapter<Map<String, String>> idsAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class));
      identityAdapter = moshi.adapter(LocalIdentity.class);
      idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override
    public SendRequest fromJson(final JsonReader reader) throws IOException {
      List<Event> events = null;
      LocalIdentity identity = null;
      Map<String, String> ids = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            events = eventsAdapter.fromJson(reader);
            break;
          case 1:
            identity = identityAdapter.fromJson(reader);
            break;
          case 2:
            ids = idsAdapter.fromJson(reader);
            break;
          // selectName does not consume an unknown name, so nextName must run before skipValue, or
          // the reader would be left positioned on the name.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Any key that is absent or JSON null leaves its local null, and the constructor then throws
      // NullPointerException, so incoming JSON must contain all three keys with values.
      return new AutoValue_SendRequest(events, identity, ids);
    }

    @Override
    public void toJson(final JsonWriter writer,
                       final SendRequest value) throws IOException {
      // Always writes all three keys in the fixed order events, user, ids.
      writer.beginObject();
      writer.name("events");
      eventsAdapter.toJson(writer, value.events());
      writer.name("user");
      identityAdapter.toJson(writer, value.identity());
      writer.name("ids");
      idsAdapter.toJson(writer, value.ids());
      writer.endObject();
    }
  }
}
