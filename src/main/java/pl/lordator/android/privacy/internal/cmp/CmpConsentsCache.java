/*
 * Keeps consent state in two SharedPreferences files. "consents_cache" holds global flags and the
 * pub/adp/eu consent strings, and "consents_cache_sdk" holds one boolean per SDK, keyed by
 * AppSdk.getName(). Writes use apply(), so new values are visible in memory at once while the disk
 * write happens in the background. clear() empties both files, and clearAppSDKCache() resets only
 * the per-SDK answers.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.privacy.AppSdk;

public class CmpConsentsCache {
  public static final String FILE_NAME = "consents_cache",
      KEY_INTERNAL_ANALYTICS_ENABLED = "internalAnalyticsEnabled",
      KEY_CAN_SHOW_PERSONALIZED_ADS = "canShowPersonalizedAds",
      KEY_CONSENT_DATA_PUB = "consentDataPub",
      KEY_CONSENT_DATA_ADP = "consentDataAdp",
      KEY_CONSENT_DATA_EU = "consentDataEu",
      KEY_OUTDATED  = "consentOutdated",
      KEY_ASK_USER_FOR_CONSENTS = "askUserForConsents";

  public static final String FILE_NAME_SDK = "consents_cache_sdk";

  public SharedPreferences preferences;
  public SharedPreferences preferencesSdk;

  public CmpConsentsCache(Context context) {
    preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    preferencesSdk = context.getSharedPreferences(FILE_NAME_SDK, Context.MODE_PRIVATE);
  }

  private boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  /**
   * Returns "" when the key is absent, so callers never get null from the consent-data getters.
   */
  private @NonNull String getString(String key) {
    return preferences.getString(key, "");
  }

  private void setBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  private void setString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  /**
   * Defaults to false until a consent result has been stored.
   */
  public boolean canShowPersonalizedAds() {
    return getBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
  }

  public void clear() {
    preferences.edit().clear().apply();
    preferencesSdk.edit().clear().apply();
  }

  public void clearAppSDKCache() {
    preferencesSdk.edit().clear().apply();
  }

  public boolean didAskUserForConsents() {
    return getBoolean(KEY_ASK_USER_FOR_CONSENTS, false);
  }

  public String getConsentDataAdp() {
    return getString(KEY_CONSENT_DATA_ADP);
  }

  public String getConsentDataEu() {
    return getString(KEY_CONSENT_DATA_EU);
  }

  public String getConsentDataPub() {
    return getString(KEY_CONSENT_DATA_PUB);
  }

  /**
   * Each key is resolved through isConsentForSdk, so the three built-in SDK names map to true. An
   * empty list gives an empty map, and duplicate keys collapse into one entry.
   */
  public Map<String, Boolean> getSDKConsents(List<String> keys) {
    HashMap<String, Boolean> map = new HashMap<>();

    for (String key: keys) {
      boolean result = isConsentForSdk(key);
      map.put(key, result);
    }

    return map;
  }

  /**
   * Only checks that a key exists, so a stored false still counts. An empty list returns true.
   */
  public boolean hasAllDefaultConsents(List<String> keys) {

    for (String key: keys) {
      if (!preferencesSdk.contains(key)) {
        return false;
      }
    }

    return true;
  }

  /**
   * These three names are always reported as consented, whatever was stored. Any other key that
   * was never written reads as false.
   */
  public boolean isConsentForSdk(String key) {
    if("GoogleAdsSDK".equals(key) || "GoogleAnalytics".equals(key) || "FirebaseAnalytics".equals(key)) {
      return true;
    }

    return preferencesSdk.getBoolean(key, false);
  }

  public boolean isInternalAnalyticsEnabled() {
    return getBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
  }

  public boolean isOutdated() {
    return getBoolean(KEY_OUTDATED, false);
  }

  public void setCanShowPersonalizedAds() {
    setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, true);
  }

  public void setCannotShowPersonalizedAds() {
    setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
  }

  /**
   * Stored under the SDK name, which is the same key that isConsentForSdk and
   * hasAllDefaultConsents read.
   */
  public void setConsent(AppSdk sdk, boolean consent) {
    preferencesSdk.edit().putBoolean(sdk.getName(), consent).apply();
  }

  public void setConsentDataAdp(String adp) {
    setString(KEY_CONSENT_DATA_ADP, adp);
  }

  public void setConsentDataEu(String eu) {
    setString(KEY_CONSENT_DATA_EU, eu);
  }

  public void setConsentDataPub(String pub) {
    setString(KEY_CONSENT_DATA_PUB, pub);
  }

  /**
   * The map's Boolean values are ignored and each SDK's own isEnabled() is stored instead. For
   * example, an entry {sdk -> false} whose isEnabled() is true is saved as true.
   */
  public void setConsents(Map<AppSdk, Boolean> settings) {
    Set<AppSdk> keys = settings.keySet();
    for (AppSdk key: keys) {
      boolean consent = key.isEnabled();
      setConsent(key, consent);
    }
  }

  public void setInternalAnalyticsDisabled() {
    setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
  }

  public void setInternalAnalyticsEnabled() {
    setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, true);
  }

  public void setOutdated(boolean isOutdated) {
    setBoolean(KEY_OUTDATED, isOutdated);
  }

  public void setUserAsksForConsents() {
    setBoolean(KEY_ASK_USER_FOR_CONSENTS, true);
  }
}
