/*
 * Stores an object's members as two public lists that must stay the same length, where index i of
 * keys names index i of values. Every lookup runs indexOf over keys, so its cost grows with the
 * number of members.
 */
package json.model;

import java.util.ArrayList;

/**
 * A JSON object as two parallel lists, keys and values, in the order the members were added.
 */
public final class JsonObject extends JsonValue {

    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<Object> values = new ArrayList<>();

    /**
     * A repeated key is appended again, and lookups only ever see its first value.
     */
    public void add(final String key, final Object value) {
        keys.add(key);
        values.add(value);
    }

    public int size() {
        return keys.size();
    }

    public boolean containsKey(final String key) {
        return keys.contains(key);
    }

    /**
     * Throws IllegalArgumentException when the key is missing.
     */
    public Object get(final String key) {
        final int index = keys.indexOf(key);
        if (index < 0) {
            throw new IllegalArgumentException("No such key: " + key);
        }
        return values.get(index);
    }

    public Object getOrNull(final String key) {
        final int index = keys.indexOf(key);
        // JsonLexer stores a JSON null as JsonNull.NULL, so such a member comes back as that
        // object, not as null.
        return index < 0 ? null : values.get(index);
    }

    public String getStringOrNull(final String key) {
        final Object value = getOrNull(key);
        return value instanceof String ? (String) value : null;
    }

    public int getIntOrDefault(final String key, final int defaultValue) {
        final Object value = getOrNull(key);
        // intValue truncates and wraps: 2.9 gives 2, a Long 3000000000 gives -1294967296, and the
        // text "5" gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /**
     * Throws ClassCastException when the value is not an object.
     */
    public JsonObject getJsonObject(final String key) {
        // A missing key gives null, since casting null succeeds. getJsonArray behaves the same
        // way.
        return (JsonObject) getOrNull(key);
    }

    /**
     * Throws ClassCastException when the value is not an array.
     */
    public JsonArray getJsonArray(final String key) {
        return (JsonArray) getOrNull(key);
    }
}
