/*
 * Ordered JSON array backed by a public list of raw element objects; index access throws for
 * out-of-range indexes.
 */
package json.model;

import java.util.ArrayList;

public final class JsonArray extends JsonValue {

    public ArrayList<Object> values;

    public JsonArray() {
        this.values = new ArrayList<>();
    }

    public Object get(final int index) {
        return values.get(index);
    }

    /**
     * Casts the element, so a non-object element throws ClassCastException.
     */
    public JsonObject getJsonObject(final int index) {
        return (JsonObject) values.get(index);
    }

    public int size() {
        return values.size();
    }
}
