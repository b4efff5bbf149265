// Stand-in for io.piano.android.composer.CustomParams (Piano Composer SDK, not served): content, user and request params.
package io.piano.android.composer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomParams {

    public final Map<String, JSONArray> content = new LinkedHashMap<>();
    public final Map<String, JSONArray> user = new LinkedHashMap<>();
    public final Map<String, JSONArray> request = new LinkedHashMap<>();

    /** {"content":{..},"user":{..},"request":{..}}, each name mapped to its list of values. */
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content", toJson(content));
        json.put("user", toJson(user));
        json.put("request", toJson(request));
        return json.toString();
    }

    private static JSONObject toJson(Map<String, JSONArray> params) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, JSONArray> entry : params.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
