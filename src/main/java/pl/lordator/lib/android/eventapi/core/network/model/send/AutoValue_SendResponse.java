/*
 * Concrete SendResponse type plus its Moshi adapter, which reads and writes a single
 * "postInterval" key. The Long field adapter is looked up once per adapter instance.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class AutoValue_SendResponse extends $AutoValue_SendResponse {

  public AutoValue_SendResponse(Long postInterval) {
    super(postInterval);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SendResponse> {

    public static final String[] NAMES = {"postInterval"};
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    public final JsonAdapter<Long> postIntervalAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      postIntervalAdapter = moshi.adapter(Long.class);
    }

    @Override
    public SendResponse fromJson(final JsonReader reader) throws IOException {
      Long postInterval = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // Only key index 0 exists. A repeated "postInterval" keeps the last value read.
            postInterval = postIntervalAdapter.fromJson(reader);
            break;
          // Unknown keys are consumed and their values skipped, so extra server fields are
          // ignored.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // If "postInterval" is absent or null, the constructor throws NullPointerException instead
      // of returning a response.
      return new AutoValue_SendResponse(postInterval);
    }

    @Override
    public void toJson(final JsonWriter writer,
                       final SendResponse value) throws IOException {
      writer.beginObject();
      writer.name("postInterval");
      postIntervalAdapter.toJson(writer, value.postInterval());
      writer.endObject();
    }
  }
}
