/*
 * Reads and writes strings in the private "splash_lib" shared preferences file, keeping each ad
 * item's JSON under a prefixed key and one advertisement id.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class AdPreference {

	public final SharedPreferences preferences;

	public AdPreference(@NonNull Context context) {
		this.preferences = context.getSharedPreferences("splash_lib", Context.MODE_PRIVATE);
	}

	/**
	 * Prepends the fixed item prefix to the caller's key and returns an empty string when nothing
	 * is stored.
	 */
	public String getAdItemString(String key) {
		return preferences.getString(Key.AD_ITEM_JSON + key, "");
	}

	public String getAdvertisementId() {
		return preferences.getString(Key.ADVERTISEMENT_ID, "");
	}

	/**
	 * apply() makes the value visible to getAdItemString at once and writes it to disk in the
	 * background.
	 */
	public void setAdItemString(String key, @NonNull String value) {
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString(Key.AD_ITEM_JSON + key, value);
		editor.apply();
	}

	public void setAdvertisementId(@NonNull String value) {
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString(Key.ADVERTISEMENT_ID, value);
		editor.apply();
	}

	public interface Key {
		String AD_ITEM_JSON = "sponsoring_banner_item_json";
		String ADVERTISEMENT_ID = "advertisement_id";
	}

}
