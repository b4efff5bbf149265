/*
 * Parses a request result into a JsonObject and hands it to the subclass's loadFromJsonObject.
 */
package app.parser;

import handler.JsonResponseHandler;
import json.model.JsonObject;
import net.melroro.RequestResult;
import response.ApiResponse;
import video.response.ResponseBase;

public abstract class JsonResponseParser<T extends ResponseBase>
    extends JsonResponseHandler {

  @Override
  public void interpretResponse(final ApiResponse dst,
                                final RequestResult src) {
    // Unchecked cast: T is erased, so a wrong type fails only at the subclass's own cast.
    final T resultDst = (T) dst;
    final JsonObject body = jsonResponse(src);
    loadFromJsonObject(resultDst, body);
  }
}
