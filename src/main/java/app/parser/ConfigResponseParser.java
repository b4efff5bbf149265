/*
 * Fills a ResponseBase from a JSON body: postInterval becomes timestamp, and the blockedAC array
 * becomes a string list in values. JsonResponseParser supplies the parsed body, and newObject
 * supplies the object to fill.
 */
package app.parser;

import static mapper.JsonFields.integerForKey;

import java.util.ArrayList;
import java.util.List;

import json.model.JsonArray;
import json.model.JsonObject;
import mapper.StringListMapper;
import response.ApiResponse;
import video.response.ResponseBase;

public class ConfigResponseParser
    extends JsonResponseParser<ResponseBase> {

  @Override
  public void loadFromJsonObject(final ApiResponse dst,
                                 final JsonObject src) {
    final ResponseBase resultDst = (ResponseBase) dst;
    final JsonObject body = src;
    final int postInterval = integerForKey(body, "postInterval");
    resultDst.timestamp = postInterval;
    // A missing blockedAC gives null from getOrNull, and the cast passes that null straight to the
    // mapper.
    final List<String> blockedAC =
        (List) new StringListMapper(new ArrayList<>())
            .map((JsonArray) body.getOrNull("blockedAC"));
    resultDst.values = blockedAC;
  }

  @Override
  public ApiResponse newObject() {
    return new ResponseBase();
  }
}
