/*
 * Static helpers that read typed values from a JSON object by key, falling back to a default for a
 * null object, a missing key or a value of the wrong type.
 */
package mapper;

import json.model.JsonObject;

public abstract class JsonFields<T> extends ValueHolder<JsonObject, T> {

    /**
     * Starts with a null held value.
     */
    protected JsonFields() {
        super(null);
    }

    /**
     * Missing or non-string values parse as "0", giving 0.0; a string that is not a number makes
     * Double.parseDouble throw NumberFormatException.
     */
    public static double doubleOfStringForKey(
            final JsonObject src, final String key) {
        String str = stringOrNullForKey(src, key);
        return Double.parseDouble(str == null ? "0" : str);
    }

    /**
     * Accepts an Integer or a decimal string: "12" gives 12, while "1.5", a Double or an absent
     * key gives 0.
     */
    public static int integerForKey(final JsonObject src, final String key) {
        int i = 0;
        if (src != null) {
            Object obj = src.getOrNull(key);
            if (obj instanceof Integer) {
                i = ((Integer) obj).intValue();
            } else if (obj instanceof String) {
                try {
                    i = Integer.parseInt((String) obj);
                } catch (NumberFormatException e) {
                    i = 0;
                }
            }
        }

        return i;
    }

    public static String stringOrNullForKey(
            final JsonObject src, final String key) {
        String result = null;
        if (src != null) {
            Object obj = src.getOrNull(key);
            if (obj instanceof String) result = (String) obj;
        }
        return result;
    }
}
