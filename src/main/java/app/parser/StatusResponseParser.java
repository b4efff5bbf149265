/*
 * Fills an ExtendedResponse from a JSON body: postInterval goes to timestamp, and the blockedAC
 * array goes to values as a string list.
 */
package app.parser;

import static mapper.JsonFields.integerForKey;

import java.util.ArrayList;
import java.util.List;

import json.model.JsonArray;
import json.model.JsonObject;
import mapper.StringListMapper;
import response.ApiResponse;
import video.response.ExtendedResponse;

public class StatusResponseParser
    extends JsonResponseParser<ExtendedResponse> {

  @Override
  public void loadFromJsonObject(final ApiResponse data,
                                 final JsonObject body) {
    final ExtendedResponse resultDst = (ExtendedResponse) data;
    final int postInterval = integerForKey(body, "postInterval");
    resultDst.timestamp = postInterval;
    // If blockedAC is absent, getOrNull returns null, and the JsonArray cast passes it through to
    // the mapper.
    final List<String> blockedAC =
        (List) new StringListMapper(new ArrayList<>())
            .map((JsonArray) body.getOrNull("blockedAC"));
    resultDst.values = blockedAC;
    final String status = body.getStringOrNull("status");
    "ok".equals(status == null ? "fail" : status);
    body.getStringOrNull("message");
  }

  @Override
  public ApiResponse newObject() {
    // Supplies the empty ExtendedResponse that interpretResponse casts and fills.
    return new ExtendedResponse();
  }
}
