/*
 * Fills a TitledResponse from a JSON body: postInterval goes to timestamp, blockedAC goes to
 * values as a string list, and etag goes to label. The body comes from
 * JsonResponseParser.interpretResponse, and the object comes from newObject.
 */
package app.parser;

import static mapper.JsonFields.integerForKey;
import static mapper.JsonFields.stringOrNullForKey;

import java.util.ArrayList;
import java.util.List;

import json.model.JsonArray;
import json.model.JsonObject;
import mapper.StringListMapper;
import response.ApiResponse;
import video.response.TitledResponse;

public class EtagResponseParser
    extends JsonResponseParser<TitledResponse> {

  @Override
  public void loadFromJsonObject(final ApiResponse data,
                                 final JsonObject body) {
    final TitledResponse result = (TitledResponse) data;
    final JsonObject content = body;
    final int postInterval = integerForKey(content, "postInterval");
    result.timestamp = postInterval;
    // A missing blockedAC array reaches the mapper as null, because casting null to JsonArray
    // succeeds.
    final List<String> blockedAC =
        (List) new StringListMapper(new ArrayList<>())
            .map((JsonArray) content.getOrNull("blockedAC"));
    result.values = blockedAC;
    final String eaUUID = stringOrNullForKey(content, "eaUUID");
    final String kropkaUUID = stringOrNullForKey(content, "kropkaUUID");
    final String etag = stringOrNullForKey(content, "etag");
    result.label = etag;
  }

  @Override
  public ApiResponse newObject() {
    return new TitledResponse();
  }
}
