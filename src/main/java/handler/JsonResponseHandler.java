/*
 * Turns a raw request result into a typed API response. The body is decoded with ObjectDumper's
 * charset and parsed as a JSON object, and a parse failure is turned into a synthetic "error"
 * object with code "9011". interpretResponse then copies that error's code and message into
 * response.error, records code "9012" when no "result" key exists, or hands the "result" value to
 * a loader chosen by its JSON type. Subclasses must supply loadFromJsonObject; the array and
 * scalar loaders do nothing unless overridden.
 */
package handler;

import java.io.StringReader;

import app.util.ObjectDumper;
import json.model.JsonArray;
import json.model.JsonObject;
import json.parser.JsonParser;
import net.melroro.RequestResult;
import pl.lordator.fidget.common.json.text.JsonParsingException;
import response.ApiResponse;
import response.ApiResult;

public abstract class JsonResponseHandler<T extends ApiResponse> extends ResponseHandler<T> {

    @Override
    public void interpretResponse(T response, RequestResult requestResult) {
        // Parse failures come back as an "error" object rather than an exception, so the branches
        // below only need to check for that key.
        JsonObject jsonResponse = jsonResponse(requestResult);
        if (jsonResponse.containsKey("error")) {
            JsonObject jsonError = (JsonObject) jsonResponse.get("error");
            // A string code is kept as is; otherwise the int code, default 0, is formatted, so 42
            // becomes "42".
            String code = jsonError.getStringOrNull("code");
            if (code == null) {
                code = Integer.toString(jsonError.getIntOrDefault("code", 0));
            }
            // walk the path "error" -> "message" to find the error text
            String message = null, path[] = new String[]{"error", "message"};
            // jsonResponse doubles as the walk cursor here; a missing step leaves message null.
            for (int i = 0; i < path.length; ++i) {
                if (jsonResponse == null) {
                    break;
                }
                if (i == path.length - 1) {
                    message = jsonResponse.getStringOrNull(path[i]);
                    break;
                } else {
                    jsonResponse = (JsonObject) jsonResponse.getOrNull(path[i]);
                }
            }
            response.error = new ApiResult(code, message);
        } else {
            if (!jsonResponse.containsKey("result")) {
                response.error = new ApiResult("9012", "Container not found:" + "result");
            } else {
                Object jsonContainer = jsonResponse.get("result");
                if (jsonContainer instanceof JsonObject) {
                    loadFromJsonObject(response, (JsonObject) jsonContainer);
                } else {
                    if (jsonContainer instanceof JsonArray) {
                        loadFromJsonArray();
                    } else {
                        loadFromObject();
                    }
                }
            }
        }
    }

    public JsonObject jsonResponse(RequestResult requestResult) {
        JsonObject jsonResponse = new JsonObject();
        try {
            String str = new String(requestResult.body, ObjectDumper.charset);
            jsonResponse = JsonParser.parseObject(new StringReader(str));
        } catch (JsonParsingException e) {
            String message = e.getLocalizedMessage();
            JsonObject jsonError = new JsonObject();
            // keys and values are parallel lists, so each key is added right before its value to
            // keep their positions aligned.
            jsonError.keys.add("code");
            jsonError.values.add("9011");
            jsonError.keys.add("message");
            jsonError.values.add(message);
            // jsonResponse is still the empty object made above, because the parser's assignment
            // never completed, so "error" becomes its only key.
            jsonResponse.keys.add("error");
            jsonResponse.values.add(jsonError);
        }
        return jsonResponse;
    }

    public abstract void loadFromJsonObject(T response, JsonObject jsonResponse);

    public void loadFromJsonArray() {
    }

    public void loadFromObject() {
    }
}
