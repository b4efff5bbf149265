/*
 * Wraps one string entry in the private "PushApiPreferences" SharedPreferences file. Each subclass
 * supplies its own key, so TokenStorage and LastTokenRecheckStorage share the file without
 * overwriting each other.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;
import android.content.SharedPreferences;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Parent with SharedPreferences logic
 */
public class StringStorage {
    /**
     * This is an instance field, but every instance uses the same file name.
     */
    public final String PREFERENCE_FILE_NAME = "PushApiPreferences";
    public final SharedPreferences sharedPref;
    public final String preferenceKey;

    public final L.Printer log = L.flow(InternalPushPlatform.PUSH_API_FLOW);

    public StringStorage(Context context, String prefKey) {
        preferenceKey = prefKey;
        sharedPref = context.getSharedPreferences(
                PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Logs a warning and returns null when the key is absent. Otherwise it returns the stored
     * string.
     */
    public String read() {
        if (!sharedPref.contains(preferenceKey)) {
            log.w("Storage not contain key:%s", preferenceKey);
            return null;
        }

        return sharedPref.getString(preferenceKey, null);
    }

    /**
     * apply writes to disk asynchronously, but later reads through the same SharedPreferences see
     * the new value at once.
     */
    public void save(String value) {
        sharedPref.edit().putString(preferenceKey, value).apply();
    }
}
