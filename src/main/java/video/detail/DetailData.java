/*
 * Collects statistics detail as JSON: each constructor calls put once per field, and put skips a
 * null value instead of storing it, so DetailData("p", null) gives {"playerId":"p"}.
 */
package video.detail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "detail data" of a statistics event: a small JSON object naming the player and what it
 * plays. Null values are left out.
 */
public class DetailData {

    public final JSONObject data = new JSONObject();

    public DetailData(String playerId, String videoId) {
        put("playerId", playerId);
        put("videoId", videoId);
    }

    public DetailData(String playerId, String sourceId, String sourceName, String format, String url) {
        put("playerId", playerId);
        put("sourceId", sourceId);
        put("sourceName", sourceName);
        put("format", format);
        put("url", url);
    }

    /**
     * Final, so constructors calling it never reach a subclass override; a repeated key replaces
     * the earlier value.
     */
    public final void put(String key, Object value) {
        try {
            data.putOpt(key, value);
        } catch (JSONException e) {
            // putOpt only fails for non-finite numbers, which are not reported
        }
    }
}
