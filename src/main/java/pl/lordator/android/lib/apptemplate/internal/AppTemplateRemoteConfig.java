/*
 * Reads feature flags and settings from Firebase Remote Config. initialize() starts the default
 * Firebase app and stores the Remote Config instance in firebaseRemoteConfig. It then installs the
 * bundled defaults and starts an asynchronous fetch that activates new values only if it succeeds.
 * Every getter reads from that shared field, so until the fetch completes it sees defaults or
 * earlier activated values. The kill-switch reads use the field without a check and need
 * initialize() first. The public feature getters check for null and return false, null or ""
 * instead.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.preferences.PreferenceReader;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.toolkit.basic.L;

public class AppTemplateRemoteConfig {

  /**
   * Remote Config parameter names; each getter below passes one of these to the matching typed
   * read (boolean, string or long).
   */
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

  @NonNull
  public final Context context;

  /**
   * Stays null until initialize() runs, which is what the null checks in the feature getters rely
   * on.
   */
  public FirebaseRemoteConfig firebaseRemoteConfig;

  @Inject
  public AppTemplateRemoteConfig(@NonNull final Context context) {
    this.context = context;
  }

  public void initialize() {
    // The default FirebaseApp must exist before FirebaseRemoteConfig.getInstance() is called,
    // because that call uses the default app.
    FirebaseApp.initializeApp(context);
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // Assigned before the fetch is requested, because requestFirebaseRemoteConfigSettings() reads
    // this field and not the local variable.
    firebaseRemoteConfig = remoteConfig;

    // The key/value entries of the bundled defaults XML, stored without waiting for the disk write
    remoteConfig.setDefaults(R.xml.remote_config_defaults);

    // Runs last so that reads made while the network call is in flight already see the defaults
    // installed above.
    requestFirebaseRemoteConfigSettings();
  }

  /**
   * Reads all four kill-switch values at call time, so a result taken before the fetch activates
   * can differ from one taken after. It needs initialize() first, since the field is used without
   * a null check.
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
    // fetch() returns at once and the listener runs later. Only a successful task makes the
    // fetched values active; on failure the defaults or earlier activated values stay in use.
    firebaseRemoteConfig.fetch()
      .addOnCompleteListener(task -> {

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

  private long killSwitchVersion() {
    // Activated value first, then the default one, else 0
    return firebaseRemoteConfig.getLong(KEY_KILL_SWITCH_VERSION);
  }

  private String getKillSwitchMessage() {
    return firebaseRemoteConfig.getString(KEY_KILL_SWITCH_MESSAGE);
  }

  /**
   * Reads any key by name; it needs initialize() first, since the field is used without a null
   * check.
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
   * Returns true only when the config is set, the category is non-null, and
   * PreferenceReader.listContainElement reports the category as present in the raw string value of
   * KEY_PREMIUM_ALWAYS_LOCK_CATEGORIES. Either null case returns false.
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
