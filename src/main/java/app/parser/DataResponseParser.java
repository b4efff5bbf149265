/*
 * Builds a ClipList from the body's "data" array through a PublisherMapper constructed around that
 * list; newObject supplies the empty list.
 */
package app.parser;

import app.model.ClipList;
import handler.JsonResponseHandler;
import json.model.JsonArray;
import json.model.JsonObject;
import response.ApiResponse;
import video.mapper.PublisherMapper;

public class DataResponseParser
    extends JsonResponseHandler {

  @Override
  public void loadFromJsonObject(final ApiResponse data,
                                 final JsonObject body) {
    final ClipList result = (ClipList) data;
    final JsonObject jsonObject = body;
    // The value under "data" is cast to JsonArray, so a value of any other type fails here with
    // ClassCastException.
    final JsonArray array = (JsonArray) jsonObject.get("data");
    new PublisherMapper(result).map(array);
  }

  @Override
  public ApiResponse newObject() {
    return new ClipList();
  }
}
