/*
 * Wraps the shared preferences file "splash_lib" with string getters and setters for two keys: the
 * serialized ad item and an advertisement id.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class AdPreference {

    public final SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    public AdPreference(@NonNull Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("splash_lib", 0);
    }

    // - Public helpers
    public String getAdItemString() {
        // Returns an empty string rather than null when the key is absent.
        return preferences.getString(Key.AD_ITEM_JSON, "");
    }

    public String getAdvertisementId() {
        return preferences.getString(Key.ADVERTISEMENT_ID, "");
    }

    public void setAdItemString(@NonNull String adsId) {
        // A fresh editor per write; apply updates memory at once and writes to disk in the
        // background without reporting failure.
        editor = preferences.edit();
        editor.putString(Key.AD_ITEM_JSON, adsId);
        editor.apply();
    }

    public void setAdvertisementId(@NonNull String adsId) {
        editor = preferences.edit();
        editor.putString(Key.ADVERTISEMENT_ID, adsId);
        editor.apply();
    }

    // - Keys for preferences
    public interface Key {
        String ADVERTISEMENT_ID = "advertisement_id";
        String AD_ITEM_JSON = "ad_item_json";
    }
}
