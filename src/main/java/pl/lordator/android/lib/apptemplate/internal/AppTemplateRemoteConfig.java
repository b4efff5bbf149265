package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import g.h.d.u.b;
import g.h.d.u.f_2;
import g.h.d.u.h.k_2;
import g.h.d.u.h.l_2;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.preferences.PreferenceReader;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Wraps Firebase Remote Config. Getters read activated values, fall back to the bundled defaults
 * XML, and some also guard against initialize() not having run yet.
 */
public class AppTemplateRemoteConfig {

  public static final String KEY_MAGAZINE_LIST_AVAILABLE         = "AndroidMagazineListAvailable";
  public static final String KEY_CONTENT_API_COOKIE              = "ContentApi_Cookie";
  public static final String KEY_FORUM_DISABLED                  = "Forum_CommentsDisabled";
  public static final String KEY_GEOLOCATION_COUNTRIES_WITH_PREMIUM_DISABLED = "Application_GeolocationFeatures_CountriesWithPremium_disabled";
  public static final String KEY_PREMIUM_LOCK_AUDIO_PLAYER       = "Premium_LockAudioPlayer";
  public static final String KEY_PREMIUM_ALWAYS_LOCK_CATEGORIES = "Premium_AlwaysLockCategories";
  public static final String KEY_GEOLOCATION_OPEN_RELATED_ARTICLE_IN_BROWSER = "Application_GeolocationFeatures_ShouldOpenRelatedArticleInBrowser_enabled";
  public static final String KEY_KILL_SWITCH_MESSAGE             = "AndroidKillSwitchMessage";
  public static final String KEY_KILL_SWITCH_HARD_OPTION         = "AndroidKillSwitchHardOption";
  public static final String KEY_KILL_SWITCH_ON                  = "AndroidKillSwitchOn";
  public static final String KEY_KILL_SWITCH_VERSION             = "AndroidKillSwitchVersion";

  /**
   * Used to initialise the Firebase app in initialize().
   */
  @NonNull
  public final Context context;

  /**
   * Null until initialize() runs. Getters that check for null return false, null or "" until then.
   * getKillSwitch() and getParameter() do not check.
   */
  public FirebaseRemoteConfig firebaseRemoteConfig;

  @Inject
  public AppTemplateRemoteConfig(@NonNull final Context context) {
    this.context = context;
  }

  /**
   * Call once, before any getter that does not check for null. Defaults are stored first, then a
   * fetch starts in the background.
   */
  public void initialize() {
    FirebaseApp.initializeApp(context);
    FirebaseApp firebaseApp = FirebaseApp.getInstance();
    firebaseApp.a();
    FirebaseRemoteConfig remoteConfig = firebaseApp.d.get(f_2.class).b();
    firebaseRemoteConfig = remoteConfig;

    // Read the key/value entries of the bundled defaults XML
    HashMap<String, String> defaults = new HashMap<>();
    // A parse error stops reading but is only logged. Entries read before the error are still
    // stored below.
    try {
      Resources resources = remoteConfig.a.getResources();
      // With no resources the map stays empty, so an empty defaults object is stored.
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
          "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
        int eventType = parser.getEventType();
        String tagName = null;
        String key = null;
        String value = null;
        // tagName holds the innermost open tag. TEXT events count only while a key or value tag is
        // open.
        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
          if (eventType == XmlPullParser.START_TAG) {
            tagName = parser.getName();
          } else if (eventType == XmlPullParser.END_TAG) {
            // An entry is complete only at its end tag. It needs both a key and a value, or it is
            // skipped with a warning.
            if (parser.getName().equals("entry")) {
              if (key != null && value != null) {
                // A duplicate key overwrites the earlier entry, so the last one in the file wins.
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                  "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              // Cleared so a missing tag in the next entry is not filled from this one.
              key = null;
              value = null;
            }
            // Cleared at every end tag, so text between tags is not taken as a key or value.
            tagName = null;
          } else if (eventType == XmlPullParser.TEXT && tagName != null) {
            switch (tagName) {
              case "key":
                key = parser.getText();
                break;
              case "value":
                value = parser.getText();
                break;
              default:
                Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
                break;
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }

    // Store the parsed defaults without waiting for the disk write
    try {
      g.h.d.u.h.f_2.a builder = g.h.d.u.h.f_2.newBuilder();
      // Each key maps to its value as a string in the defaults JSON.
      builder.a = new JSONObject(defaults);
      remoteConfig.f.putWithoutWaitingForDiskWrite(builder.build());
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
    }

    // Runs after the defaults are stored, so getters have values before any fetch finishes.
    requestFirebaseRemoteConfigSettings();
  }

  /**
   * Needs initialize() first. It reads the config without a null check.
   */
  public KillSwitchModel getKillSwitch() {
    return KillSwitchModel.builder()
      .isOn(isKillSwitchOn())
      .isHardOptionOn(isKillSwitchHardOptionOn())
      .message(getKillSwitchMessage())
      .version(killSwitchVersion())
      .build();
  }

  private void requestFirebaseRemoteConfigSettings() {
    k_2 fetchHandler = firebaseRemoteConfig.g_3;
    // Falls back to the constant when no interval has been saved.
    long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k_2.j);
    // Developer mode fetches without any caching interval
    long fetchInterval = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
    fetchHandler.f.get()
      .continueWithTask(fetchHandler.c, cachedTask -> k_2.b(fetchHandler, fetchInterval, cachedTask))
      .onSuccessTask(b.a)
      .addOnCompleteListener(task -> {

      // Runs asynchronously. Until activation, getters return the defaults or earlier activated
      // values. A failed fetch leaves them as they are.
      if (task.isSuccessful()) {
        L.flow("Remote config succeed");
        firebaseRemoteConfig.activateFetched();
      } else {
        L.e("Remote config failed!");
      }
    });
  }

  private boolean isKillSwitchOn() {
    return firebaseRemoteConfig.getBoolean(KEY_KILL_SWITCH_ON);
  }

  private boolean isKillSwitchHardOptionOn() {
    return firebaseRemoteConfig.getBoolean(KEY_KILL_SWITCH_HARD_OPTION);
  }

  /**
   * Read as a long, unlike the other kill switch values.
   */
  private long killSwitchVersion() {
    l_2 parameterHandler = firebaseRemoteConfig.h;
    // Activated value first, then the default one, else 0
    Long activatedValue = l_2.a(parameterHandler.a, KEY_KILL_SWITCH_VERSION);
    if (activatedValue != null) {
      return activatedValue;
    }
    Long defaultValue = l_2.a(parameterHandler.b, KEY_KILL_SWITCH_VERSION);
    if (defaultValue != null) {
      return defaultValue;
    }
    l_2.c(KEY_KILL_SWITCH_VERSION, "Long");
    return 0L;
  }

  private String getKillSwitchMessage() {
    return firebaseRemoteConfig.getString(KEY_KILL_SWITCH_MESSAGE);
  }

  /**
   * Call only after initialize(). Unlike the getters below, this one does not check for a missing
   * config.
   */
  @Nullable
  public String getParameter(@NonNull final String parameter) {
    return firebaseRemoteConfig.getString(parameter);
  }

  public boolean isForumDisabled() {
    return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_FORUM_DISABLED);
  }

  public String getContentApiCookie() {
    return firebaseRemoteConfig == null ? null
      : firebaseRemoteConfig.getString(KEY_CONTENT_API_COOKIE);
  }

  public String getCountriesWithPremiumDisabled() {
    return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(
            KEY_GEOLOCATION_COUNTRIES_WITH_PREMIUM_DISABLED);
  }

  public String getCountriesOpeningRelatedArticlesInWeb() {
    return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(
            KEY_GEOLOCATION_OPEN_RELATED_ARTICLE_IN_BROWSER);
  }

  public boolean isAudioPlayerPremiumLock() {
    return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_PREMIUM_LOCK_AUDIO_PLAYER);
  }

  public boolean isMagazineListAvailable() {
    return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_MAGAZINE_LIST_AVAILABLE);
  }

  /**
   * Returns false when the config or the category is null. Otherwise it looks for the category in
   * the configured list string.
   */
  public boolean isPremiumAlwaysLockCategory(String categoryToLock) {
    if (firebaseRemoteConfig != null && categoryToLock != null) {
      return PreferenceReader.listContainElement(
            categoryToLock, firebaseRemoteConfig.getString(KEY_PREMIUM_ALWAYS_LOCK_CATEGORIES));
    }
    L.e("Firebase config is null or category to lock is null");
    return false;
  }
}
