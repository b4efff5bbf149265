/*
 * Adds a check that a JSON key holds a string other than "constant".
 */
package video.mapper;

import json.model.JsonObject;
import mapper.JsonFields;
import video.info.Cue;

public class ValueMapper extends JsonFields<Cue> {

    /**
     * A missing or null value gives false, the same as "constant".
     */
    public static boolean isNotConstant(JsonObject elem, String key) {
        String value = stringOrNullForKey(elem, key);
        return value != null && !value.equals("constant");
    }
}
