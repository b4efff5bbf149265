/*
 * Stores the user's push switch as a boolean in a private preferences file named by
 * PREFERENCE_FILE.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Keeps the push setting in the app's preferences; push is off until turned on.
 */
public class AppTemplatePushSettingsProvider implements PushSettingsProvider {

    public static final String PREFERENCE_FILE = "apptemplate_push_settings";
    public static final String KEY_PUSH_ENABLED = "push_enabled";

    @NonNull
    public final SharedPreferences sharedPreferences;

    public AppTemplatePushSettingsProvider(@NonNull Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isPushEnabled() {
        return sharedPreferences.getBoolean(KEY_PUSH_ENABLED, false);
    }

    @Override
    public void setPushEnabled(boolean pushEnabled) {
        // apply updates the in-memory value at once and writes the file in the background, so a
        // following isPushEnabled already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_PUSH_ENABLED, pushEnabled).apply();
    }
}
