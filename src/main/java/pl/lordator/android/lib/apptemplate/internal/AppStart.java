/*
 * Times app startup and writes the result to a CSV file. initialize sets the static isActive gate
 * and, when it is on, lazily creates one SdLogger. That logger checks the external-storage write
 * permission, registers for activity lifecycle callbacks and records the start. Each step or alias
 * is stored once in insertion order. The first value is a formatted start time, and later values
 * are milliseconds since the start. Logging FINAL_STEP appends a row to report.csv in external
 * storage, with a header only when the file is new, and then turns isActive off.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

public final class AppStart {

  /**
   * Logging this step triggers the report and ends logging.
   */
  @Step
  public static final String FINAL_STEP = Step.FULL_VIEW_RENDERED;
  public static final String REPORT_FILE_NAME = "report.csv";
  public static final String TAG = "AppStart";

  /**
   * Static gate checked by log; it is cleared after the report is written, so later calls do
   * nothing.
   */
  public static boolean isActive;
  @Nullable
  public static SdLogger logger;

  public static void initialize(@NonNull Application app, boolean isActive) {
    AppStart.isActive = isActive;
    if (isActive) {
      // The logger is only created and registered when timing is active.
      logger().initialize(app);
    }
  }

  public static void log(String step) {
    if (isActive) {
      logger().log(step);
    }
  }

  @NonNull
  public static SdLogger logger() {
    // Creates the single shared logger on first use.
    if (logger == null) {
      logger = new SdLogger();
    }
    return logger;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Step {

    String APP_STARTED = "App started";
    String APP_INITIALIZED = "App initialized";
    String ACTIVITY_CREATED = "Activity created";
    String FULL_VIEW_RENDERED = "Full view rendered";
  }

  public static class SdLogger implements Application.ActivityLifecycleCallbacks {

    @NonNull
    public final Map<String, String> times = new LinkedHashMap<>();
    /**
     * Set only in initialize, so a permission granted during this run does not start logging until
     * initialize runs again.
     */
    public boolean hasSdPermission = false;
    public long startTime;

    private SdLogger() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      if (!hasSdPermission) {
        // Asks for the permission on each activity creation while it is missing; the result does
        // not update the flag.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
      }
      // Uses the activity's simple class name as the key, so each activity class is recorded once.
      log(Step.ACTIVITY_CREATED, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
      // nothing
    }

    @Override
    public void onActivityResumed(Activity activity) {
      // nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
      // nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
      // nothing
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      // nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      // nothing
    }

    public void initialize(@NonNull Application application) {
      hasSdPermission = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED;
      application.registerActivityLifecycleCallbacks(this);
      if (hasSdPermission) {
        // The start time and the cleared map make APP_STARTED the first entry, which holds the
        // formatted date.
        startTime = System.currentTimeMillis();
        times.clear();
        log(Step.APP_STARTED);
      }
    }

    public void log(@Step String step) {
      log(step, null);
    }

    public void log(@Step String step, @Nullable String alias) {
      if (!hasSdPermission) {
        return;
      }
      // A null or empty alias falls back to the step name as the column key.
      String key = TextUtils.isEmpty(alias) ? step : alias;
      // The first time recorded for a key wins; repeats are ignored.
      if (times.containsKey(key)) {
        return;
      }
      // the first entry holds the start date, later ones the milliseconds elapsed since start
      String value = times.isEmpty()
          ? getStringTime(startTime)
          : Long.toString(System.currentTimeMillis() - startTime);
      // For example, with startTime 10000 and a step at 10350, the stored value is "350".
      times.put(key, value);
      // The report check uses step, not the alias, so an aliased FINAL_STEP still ends logging.
      if (FINAL_STEP.equals(step)) {
        generateReport();
        disableLogger();
      }
    }

    private void disableLogger() {
      AppStart.isActive = false;
    }

    @NonNull
    private String getStringTime(long time) {
      // The kk pattern gives the hour as 1 to 24.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault());
      return simpleDateFormat.format(time);
    }

    private void generateReport() {
      File file = new File(Environment.getExternalStorageDirectory(), REPORT_FILE_NAME);
      boolean fileExists = file.exists();
      // Opens in append mode, so each run adds one row to the same file.
      try (FileOutputStream outputStream = new FileOutputStream(file, true)) {
        // The header is written only for a new file, so rows from later runs with different keys
        // fall under the first run's header.
        if (!fileExists) {
          outputStream.write(stringToBytes(generateHeader()));
        }
        outputStream.write(stringToBytes(generateValues()));
      } catch (FileNotFoundException e) {
        L.flow(TAG).e("FileNotFoundException", e);
      } catch (IOException e) {
        L.flow(TAG).e("IOException", e);
      }
    }

    @NonNull
    private String generateHeader() {
      StringBuilder builder = new StringBuilder();
      // LinkedHashMap keeps insertion order, so header columns line up with the values row.
      builder.append(Stream.of(times.entrySet())
          .map((Function<Map.Entry<String, String>, String>) Map.Entry::getKey)
          .collect(Collectors.joining(",")));
      builder.append("\n");
      return builder.toString();
    }

    @NonNull
    private String generateValues() {
      StringBuilder builder = new StringBuilder();
      builder.append(Stream.of(times.entrySet())
          .map((Function<Map.Entry<String, String>, String>) Map.Entry::getValue)
          .collect(Collectors.joining(",")));
      builder.append("\n");
      return builder.toString();
    }

    private byte[] stringToBytes(@NonNull String text) {
      // Encodes the CSV text as UTF-8 bytes.
      return text.getBytes(Charset.forName("UTF-8"));
    }
  }
}
