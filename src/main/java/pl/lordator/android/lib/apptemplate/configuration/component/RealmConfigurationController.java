/*
 * Prepares the Realm database during app startup and runs periodic upkeep on it. initialize
 * deletes a fixed-name file, sets up Realm with a compacting configuration named by the settings
 * provider, and opens the default instance. If opening fails, handleException installs a freshly
 * named non-compacting configuration, deletes the failed file and sends the stack trace as an
 * analytics event. A launch count kept in private SharedPreferences then picks the upkeep: the
 * old-entity remover runs on every tenth launch and compaction runs on the launch after it. All
 * three injected fields must be set before initialize, because it and its helpers read them.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;
import io.realm.internal.OsSharedRealm;


import java.io.File;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.toolkit.basic.L;

public class RealmConfigurationController implements ConfigurationController {

  public static final String KEY_PREFERENCES_NAME = "realmConfiguration";
  public static final String KEY_PREFERENCES_APP_COUNTER = "appCounter";

  /**
   * Launch-count modulus: counts 10, 20 and 30 leave remainder 0 and trigger the remover, counts
   * 1, 11 and 21 leave 1 and trigger compaction, and every other launch does neither.
   */
  public static final int CLEAR_DATABASE_POSITION = 10;

  @NonNull
  public final Application application;

  /**
   * Field injection fills this field and the next two after construction, so all three are still
   * null inside the constructor.
   */
  @Inject
  public OldEntitiesRemover entitiesRemover;

  @Inject
  public AppSettingsProvider appSettingsProvider;

  @Inject
  public OnetAnalytics analytics;

  @Inject
  public RealmConfigurationController(@NonNull Application application) {
    this.application = application;
  }

  @Override
  public void initialize() {
    long start = System.currentTimeMillis();
    // Deletes a file with this fixed name from the app's files directory, if one is there, before
    // Realm is set up.
    removeDbFile("relam1");

    Realm.init(application);
    // This is built outside the try, so a null or empty name from the settings provider throws
    // IllegalArgumentException out of initialize and never reaches the fallback.
    RealmConfiguration config = createRealmConfiguration(appSettingsProvider.getRealmDatabaseName(), true);
    try {
      Realm.setDefaultConfiguration(config);
      // Opening the default instance makes Realm open the file and run any migration, so a damaged
      // file or a failed migration shows up here. RealmError is an Error rather than an Exception,
      // so it has to be caught explicitly.
      Realm.getDefaultInstance();
    }
    catch (Exception | RealmError e) {
      L.flow(FLOW).e("", e);
      handleException(e, config);
    }

    printRealmInfo();

    int appLaunchesCounter = getAppLaunchCounter();
    // Example: the first launch gets counter 1, remainder 1, so the very first start compacts;
    // launch 10 gets remainder 0 and cleans.
    int dbLaunchesCounter = appLaunchesCounter % CLEAR_DATABASE_POSITION;
    if (dbLaunchesCounter == 0) {
      startRemoverOnCreate();
    }
    if (dbLaunchesCounter == 1) {
      compactRealm();
    }

    L.flow(FLOW);
    L.flow(FLOW);
    long stop = System.currentTimeMillis();
    String init = Long.toString(stop - start);
  }

  /**
   * Compacts through a low-level shared Realm opened for the default configuration, then closes
   * it. If no default configuration is set, only the info step runs.
   */
  private void compactRealm() {
    L.flow(FLOW).w("Database compacting");
    RealmConfiguration config = Realm.getDefaultConfiguration();
    if (config != null) {
      OsSharedRealm sharedRealm = OsSharedRealm.getInstance(config);
      Boolean didCompact = sharedRealm.compact();
      sharedRealm.close();
    }
    printRealmInfo();
  }

  private void handleException(Throwable ex, RealmConfiguration config) {
    // The new default has a different file name from the settings provider and no
    // compact-on-launch, so the next Realm access creates a fresh file instead of reopening the
    // failed one.
    Realm.setDefaultConfiguration(createRealmConfiguration(appSettingsProvider.createNewRealmDatabaseName(), false));

    // The file deleted here is the one named by the configuration whose opening threw.
    removeDbFile(config.getRealmFileName());

    Event exceptionEvent = Event.builder().name("DEV_REALM_EXCEPTION").parameter("EXCEPTION", Log.getStackTraceString(ex)).build();
    this.analytics.trackEvent(exceptionEvent);
  }

  /**
   * Reads the default file's size in whole kilobytes and the number of open Realm instances for
   * that configuration. The size uses integer division, so 1,500 bytes gives 1. Does nothing when
   * no default configuration is set.
   */
  private void printRealmInfo() {
    RealmConfiguration config = Realm.getDefaultConfiguration();
    if (config != null) {
      String file = config.getRealmFileName();
      File oldFile = new File(this.application.getFilesDir(), file);
      long sizeKb= oldFile.length() / 1024;
      L.flow(FLOW);
      L.flow(FLOW);
      L.flow(FLOW);
      int s = Realm.getGlobalInstanceCount(config);
    }
  }


  /**
   * Increments and stores the launch count, then returns the new value. With no stored count it
   * returns 1.
   */
  private int getAppLaunchCounter() {
    SharedPreferences preferences = this.application.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
    int launchCounter = preferences.getInt(KEY_PREFERENCES_APP_COUNTER, 0);
    preferences.edit().putInt(KEY_PREFERENCES_APP_COUNTER, launchCounter + 1).apply();
    return launchCounter + 1;
  }

  private void startRemoverOnCreate() {
    L.flow(FLOW).w("Database cleaning");
    RealmExecution.doExecute(r -> this.entitiesRemover.tryRemoveOnStart(r));
    printRealmInfo();
  }

  /**
   * Throws IllegalArgumentException for a null or empty name before anything is built. The compact
   * flag only decides whether the builder compacts on launch.
   */
  private RealmConfiguration createRealmConfiguration(String name, boolean compact) {
    RealmConfiguration.Builder builder = new RealmConfiguration.Builder();

    if (name == null || name.isEmpty()) {
      throw new IllegalArgumentException("A non-empty filename must be provided");
    }

    builder.name(name);
    // Realm runs the migration when a stored file's schema version is lower than this number, so a
    // schema change needs both a higher number here and a matching step in RealmMigration.
    builder.schemaVersion(4L);
    builder.migration(new RealmMigration());
    if (compact) {
      builder.compactOnLaunch();
    }
    return builder.build();
  }

  /**
   * A missing file is skipped. Exceptions are logged under FLOW and swallowed so startup carries
   * on.
   */
  private void removeDbFile(@NonNull String dbName) {
    try {
      File oldFile = new File(this.application.getFilesDir(), dbName);
      if (oldFile.exists()) {
        oldFile.delete();
      }
    }
    catch (Exception ex) {
      L.flow(FLOW).e("", ex);
    }
  }

  /**
   * Log flow tag used by every log call in this class.
   */
  public static final String FLOW = "REALM";
}
