/*
 * Chooses and starts a bug-reporting backend: Bugsee when a token is configured and the secure
 * JSON config's BUGSEE_ENABLED flag is true, otherwise Instabug with shake invocation and crash
 * reporting. It then shows a long toast and logs a message naming which backend was enabled.
 * enable stores the current time in a private preferences file and posts initReporting to the main
 * looper. setEnabledManually writes a separate true flag into the same preferences file.
 */
package app.bugreport;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.bugsee.library.Bugsee;

import java.util.HashMap;
import com.instabug.bug.BugReporting;
import com.instabug.crash.CrashReporting;
import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;

import app.logging.bugsee.BugseeLogger;

import pl.com.businessinsider.R;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.toolkit.basic.L;

public class BugReporter {

    /**
     * Preference file shared by enable and setEnabledManually; both open it with mode 0, which is
     * private to the app.
     */
    private static final String SHARED_PREFERENCES_NAME = "bug_report_preferences";
    private static final String SHARED_PREFERENCES_TIME_ID = "bug_report_time_stamp";
    private static final String SHARED_PREFERENCES_ENABLED_MANUALLY = "bug_report_manual_enabled";

    public static boolean isBugseeEnabled() {
        try {
            // A null or empty token short-circuits the check, so the JSON flag is read only when a
            // token exists.
            return (!TextUtils.isEmpty((CharSequence) SecureBuildConfigKt.get(BuildConfigInterface.BUGSEE_TOKEN))
                    && SecureBuildConfigKt.getJson().getBoolean("BUGSEE_ENABLED"));
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw statement never completes. It only satisfies
            // the compiler while config lookup failures, checked ones included, reach the caller
            // as they are.
            throw rethrow(thrown);
        }
    }

    public static void initReporting(Application app) {
        String text;
        if (isBugseeEnabled()) {
            L.i("Bugsee initialize");

            String token = (String) SecureBuildConfigKt.get(BuildConfigInterface.BUGSEE_TOKEN);
            HashMap<String, Object> options = new HashMap<>();
            // The notification bar trigger and Bugsee's own crash reporting are both turned off.
            options.put(Bugsee.Option.NotificationBarTrigger, false);
            options.put(Bugsee.Option.CrashReport, false);
            Bugsee.launch(app, token, options);

            // From here on, messages logged through L are also forwarded to Bugsee.
            L.registerLogger(new BugseeLogger());
            text = app.getResources().getString(R.string.toast_enable_bugsee);
        } else {
            // Fall back to Instabug, invoked by shaking the device
            BugReporting.setInvocationEvents(InstabugInvocationEvent.SHAKE);

            // Enable crash reporting
            CrashReporting.setState(Feature.State.ENABLED);
            text = app.getResources().getString(R.string.toast_enable_instabug);
        }

        // Show user feedback
        Toast.makeText(app, text, Toast.LENGTH_LONG).show();
        L.i(text);
    }

    public static void enable(final Application app) {
        Handler mainLoopHandler = new Handler(app.getMainLooper());

        // Milliseconds since the epoch. apply() writes asynchronously, so the value may not be on
        // disk when initReporting runs.
        long timeStamp = System.currentTimeMillis();
        SharedPreferences preferences = app.getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
        preferences.edit().putLong(SHARED_PREFERENCES_TIME_ID, timeStamp).apply();

        // initReporting shows a Toast, which needs a Looper thread, so the work is posted to the
        // main looper and enable may be called from any thread.
        mainLoopHandler.post(() -> BugReporter.initReporting(app));
    }

    public static void setEnabledManually(Application app) {
        SharedPreferences preferences = app.getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
        preferences.edit().putBoolean(SHARED_PREFERENCES_ENABLED_MANUALLY, true).apply();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime. The RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
