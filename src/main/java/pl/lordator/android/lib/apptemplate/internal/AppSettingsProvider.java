package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Store app settings
 */
public class AppSettingsProvider implements PushSettingsProvider {

  public static final int REALM_VERSION = 1;
  /**
   * Changing this name or any key below makes previously stored values unreadable.
   */
  public static final String PREFERENCE_FILE = "apptemplate_prefenrces_provider";
  public static final String KEY_REALM_DB = "realm";
  public static final String KEY_REALM_DB_FILE_PREFIX = "db_";
  public static final String KEY_REALM_DB_FILE_EXT = ".realm";
  public static final String KEY_APP_VERSION = "app_version";
  public static final String KEY_PUSH_VERSION = "push_version";

  @NonNull
  public final SharedPreferences sharedPreferences;
  @NonNull
  public final Context context;
  @NonNull
  public final PushSettingsProvider pushSettingsProvider;

  @Inject
  public AppSettingsProvider(@NonNull Context context, @NonNull PushSettingsProvider pushSettingsProvider) {
    this.context = context;
    this.pushSettingsProvider = pushSettingsProvider;
    this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
  }

  /**
   * Get current app version code
   *
   * @return Version code, 0 if the package is not found
   */
  private int getVersionCode() {
    PackageManager pm = context.getPackageManager();
    PackageInfo info;
    try {
      info = pm.getPackageInfo(context.getPackageName(), 0);
      return info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      L.e("NameNotFoundException", e);
    }
    // 0 is also the value for nothing stored, so after a failure setAppUpdate leaves
    // isFreshInstall true.
    return 0;
  }

  /**
   * Clear information about app version
   */
  public void cleanAppVersion() {
    // Writing 0 makes isFreshInstall return true again.
    sharedPreferences.edit().putInt(KEY_APP_VERSION, 0).apply();
  }

  /**
   * Get unique Realm database file name
   *
   * @return File name, ex. db_2.realm
   */
  public String createNewRealmDatabaseName() {
    // With nothing stored the counter starts at 1, so the first call yields 2 and db_2.realm. Each
    // later call moves one number up.
    int counter = sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION) + 1;
    // Stored before returning so the next call gets a higher number. apply updates memory at once
    // and writes to disk later.
    sharedPreferences.edit().putInt(KEY_REALM_DB, counter).apply();
    return getRealmDatabaseName(counter);
  }

  /**
   * Get stored push version
   *
   * @return Push version, 0 if none is stored
   */
  public int getPushVersion() {
    return sharedPreferences.getInt(KEY_PUSH_VERSION, 0);
  }

  /**
   * Get Realm database file name, which was last stored in SharedPreferences
   *
   * @return File name, ex. db_1.realm
   */
  public String getRealmDatabaseName() {
    // Falls back to 1, giving db_1.realm, until createNewRealmDatabaseName has stored a counter.
    int version = sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION);
    return getRealmDatabaseName(version);
  }

  /**
   * Read stored version of the application from shared preferences
   *
   * @return true if no app version is stored
   */
  public boolean isFreshInstall() {
    int version = sharedPreferences.getInt(KEY_APP_VERSION, 0);
    return version == 0;
  }

  @Override
  public boolean isPushEnabled() {
    // Push state is kept by the injected provider, not in this preference file.
    return pushSettingsProvider.isPushEnabled();
  }

  /**
   * Store current app version code
   */
  public void setAppUpdate() {
    sharedPreferences.edit().putInt(KEY_APP_VERSION, getVersionCode()).apply();
  }

  @Override
  public void setPushEnabled(boolean pushEnabled) {
    pushSettingsProvider.setPushEnabled(pushEnabled);
  }

  /**
   * Store push version
   *
   * @param version Push version
   */
  public void setPushVersion(int version) {
    sharedPreferences.edit().putInt(KEY_PUSH_VERSION, version).apply();
  }

  @NonNull
  private String getRealmDatabaseName(int version) {
    return KEY_REALM_DB_FILE_PREFIX + version + KEY_REALM_DB_FILE_EXT;
  }
}
