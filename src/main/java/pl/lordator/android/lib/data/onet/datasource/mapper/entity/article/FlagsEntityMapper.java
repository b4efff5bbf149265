/*
 * Turns a flags Map into a FlagsEntity that stores the map serialized as a JSON string with Gson.
 * A null map is turned into the JSON null literal instead of failing.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class FlagsEntityMapper extends ListToRealmListMapper<Map, FlagsEntity> {

  /**
   * A single static Gson instance is shared by every mapper instance and every call.
   */
  public static final Gson gson = new Gson();

  @Inject
  public FlagsEntityMapper() {
  }

  @NonNull
  @Override
  public FlagsEntity mapItem(@NonNull final Map map) {
    final FlagsEntity flagsEntity = new FlagsEntity();
    String flagsJson;
    // This branch runs despite the NonNull annotation on the parameter, so null maps reach it at
    // runtime.
    if (map == null) {
      // a missing map is stored as JSON null
      StringWriter writer = new StringWriter();
      try {
        gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
      } catch (IOException e) {
        // Rethrows the checked IOException as Gson's unchecked JsonIOException, so mapItem can
        // keep its signature without a throws clause.
        throw new JsonIOException(e);
      }
      flagsJson = writer.toString();
    } else {
      // Serializes using the map's runtime class rather than the raw Map type.
      flagsJson = gson.toJson(map, map.getClass());
    }
    flagsEntity.setFlagsJson(flagsJson);
    return flagsEntity;
  }
}
