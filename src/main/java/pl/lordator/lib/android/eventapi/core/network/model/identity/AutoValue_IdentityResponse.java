/*
 * Concrete IdentityResponse plus its Moshi adapter for a JSON object with the keys postInterval,
 * ids and profile. The constructor builds one sub-adapter per field. toJson writes postInterval
 * and ids every time and writes profile only when it is present. fromJson reads the keys in any
 * order, skips unknown ones, and hands the results to the constructor.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class AutoValue_IdentityResponse extends $AutoValue_IdentityResponse {

  public AutoValue_IdentityResponse(
      Long postInterval,
      Map<String, RemoteId> ids,
      Profile profile) {
    super(postInterval, ids, profile);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IdentityResponse> {
    /**
     * The index order here must match the case numbers 0, 1 and 2 in fromJson.
     */
    public static final String[] NAMES = new String[] {
        "postInterval",
        "ids",
        "profile",
        };
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public final JsonAdapter<Long> postIntervalAdapter;
    public final JsonAdapter<Map<String, RemoteId>> idsAdapter;
    public final JsonAdapter<Profile> profileAdapter;

    public MoshiJsonAdapter(Moshi moshi) {

      this.postIntervalAdapter = moshi.adapter(Long.class);
      this.idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, RemoteId.class));
      this.profileAdapter = moshi.adapter(Profile.class);
    }

    @Override public final void toJson(JsonWriter jsonWriter, IdentityResponse model)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("postInterval");
      postIntervalAdapter.toJson(jsonWriter, model.postInterval());
      jsonWriter.name("ids");
      idsAdapter.toJson(jsonWriter, model.ids());
      Profile profile = model.profile();
      // A null profile is left out entirely rather than written as JSON null.
      if (profile != null) {
        jsonWriter.name("profile");
        profileAdapter.toJson(jsonWriter, profile);
      }
      jsonWriter.endObject();
    }

    @Override public final IdentityResponse fromJson(JsonReader jsonReader) throws IOException {
      Long postInterval = null;
      Map<String, RemoteId> ids = null;
      Profile profile = null;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Keys not listed return -1 and fall to the default branch, which consumes the name and
        // skips its value.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            postInterval = postIntervalAdapter.fromJson(jsonReader);
            break;
          case 1:
            ids = idsAdapter.fromJson(jsonReader);
            break;
          case 2:
            profile = profileAdapter.fromJson(jsonReader);
            break;
          default:
            jsonReader.nextName();
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A response lacking postInterval or ids reaches the constructor with null and fails there
      // with NullPointerException. A missing profile stays null and is accepted.
      return new AutoValue_IdentityResponse(
          postInterval,
          ids,
          profile);
    }
  }
}
