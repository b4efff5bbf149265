/*
 * Concrete IdentityRequest plus the Moshi adapter that writes and reads it as a JSON object with
 * the keys "user" and "ids". toJson always writes both keys, in that order, through the
 * sub-adapters created in the constructor. fromJson walks the object, fills whichever known keys
 * appear, and passes the results to the constructor.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public final class AutoValue_IdentityRequest extends $AutoValue_IdentityRequest {

  public AutoValue_IdentityRequest(
      LocalIdentity identity,
      Map<String, String> ids) {
    super(identity, ids);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IdentityRequest> {
    /**
     * Array positions are the indices selectName returns, so reordering them means the switch
     * cases in fromJson must change too.
     */
    public static final String[] NAMES = new String[] {
        "user",
        "ids",
        };
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public final JsonAdapter<LocalIdentity> identityAdapter;
    public final JsonAdapter<Map<String, String>> idsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {

      this.identityAdapter = moshi.adapter(LocalIdentity.class);
      // The parameterized type tells Moshi the map holds String keys and String values.
      this.idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override public final void toJson(JsonWriter jsonWriter, IdentityRequest model)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("user");
      identityAdapter.toJson(jsonWriter, model.identity());
      jsonWriter.name("ids");
      idsAdapter.toJson(jsonWriter, model.ids());
      jsonWriter.endObject();
    }

    @Override public final IdentityRequest fromJson(JsonReader jsonReader) throws IOException {
      LocalIdentity identity = null;
      Map<String, String> ids = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // For an unknown key selectName returns -1 without consuming the name, so the default
        // branch reads the name and skips its value. A repeated key simply overwrites the earlier
        // value.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            identity = identityAdapter.fromJson(jsonReader);
            break;
          case 1:
            ids = idsAdapter.fromJson(jsonReader);
            break;
          default:
            jsonReader.nextName();
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If "user" or "ids" was absent, its variable is still null and the constructor throws
      // NullPointerException.
      return new AutoValue_IdentityRequest(
          identity,
          ids);
    }
  }
}
