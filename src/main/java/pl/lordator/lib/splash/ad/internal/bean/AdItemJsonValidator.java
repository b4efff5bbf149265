/*
 * Reads the type key of one ad object to tell whether it is a template ad, a standard ad or an
 * empty slot, so AdItemMapper can choose a parser.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper.JSON_KEYS;

public class AdItemJsonValidator {

    public static final String TAG = "AdItemJsonValidator";

    /**
     * True only when the key exists and its string value equals expectedValue ignoring case, so
     * "TPL" matches "tpl". A failed read leaves value null, and equalsIgnoreCase then returns
     * false.
     */
    public static boolean hasEqualString(@NonNull JSONObject jsonObject, @NonNull String key, @NonNull String expectedValue) {
        if (!hasObject(jsonObject, key)) {
            return false;
        }
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            Log.e(TAG, "Wrong value " + e);
        }
        return expectedValue.equalsIgnoreCase(value);
    }

    public static boolean hasObject(@NonNull JSONObject jsonObject, @NonNull String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    public static boolean isEmpty(@NonNull JSONObject jsonObject) {
        return hasEqualString(jsonObject, JSON_KEYS.TYPE, JSON_KEYS.TYPE_EMPTY);
    }

    public static boolean isValidStdType(@NonNull JSONObject jsonObject) {
        return hasEqualString(jsonObject, JSON_KEYS.TYPE, JSON_KEYS.TYPE_STD);
    }

    /**
     * A template ad also needs the data key, while a standard ad passes on its type alone.
     */
    public static boolean isValidTplType(@NonNull JSONObject jsonObject) {
        return hasEqualString(jsonObject, JSON_KEYS.TYPE, JSON_KEYS.TYPE_TPL) && hasObject(jsonObject, JSON_KEYS.TPL_DATA.KEY);
    }

}
