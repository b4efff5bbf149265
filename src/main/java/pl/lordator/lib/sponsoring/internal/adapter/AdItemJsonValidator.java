package pl.lordator.lib.sponsoring.internal.adapter;

import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validate Json Object to check item type
 */
public class AdItemJsonValidator {

    public static final String TAG = "AdItemJsonValidator";

    /**
     * Validate object with std type
     *
     * @param jsonObject - action data to validate
     * @return - true if data has standard type
     */
    public static boolean isValidStdType(@NonNull JSONObject jsonObject) {
        // Only the "type" value is checked, so an std object without "html" still passes and is
        // mapped to an EMPTY item.
        return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_STD);
    }

    /**
     * Validate object with tpl type
     *
     * @param jsonObject - action data to validate
     * @return - true if data has template type
     */
    public static boolean isValidTplType(@NonNull JSONObject jsonObject) {
        // Needs both a "tpl" type, ignoring case, and a "data" key; the value under "data" is not
        // checked to be an object here.
        return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_TPL)
                && hasObject(jsonObject, AdItemMapper.JSON_KEYS.TPL_DATA.KEY);
    }

    /**
     * Check if provided json object contains value under some key
     *
     * @param jsonObject - action data to validate
     * @param key        - key to check
     * @return - true if data contains the key
     */
    public static boolean hasObject(@NonNull JSONObject jsonObject, @NonNull String key) {
        // A null object yields false instead of throwing.
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Check if provided json object has value under some key
     *
     * @param jsonObject - action data to validate
     * @param key        - key to check
     * @param someValue  - value to compare
     * @return - true if value under the key is equal to some value, ignoring case
     */
    public static boolean hasEqualString(@NonNull JSONObject jsonObject, @NonNull String key, @NonNull String someValue) {
        if (!hasObject(jsonObject, key)) {
            return false;
        }
        // Stays null if reading fails, and equalsIgnoreCase(null) is false, so a failed read
        // counts as no match.
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            Log.e(TAG, "Wrong value " + e);
        }
        // Case is ignored, so "STD" and "Std" both match "std".
        if (someValue.equalsIgnoreCase(value)) {
            return true;
        }
        return false;
    }
}
