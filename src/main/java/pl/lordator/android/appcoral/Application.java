/*
 * Supplies the template library's advertisement, analytics, application and view configuration
 * objects, and at startup decides which bug-reporting tool to start and whether to enable Firebase
 * Analytics collection. Each create method returns a new configuration object built from the
 * application context or from the application itself. onCreate first runs the base setup. It then
 * reads a manual-enable flag and a timestamp from the bug_report_preferences store to choose
 * between Bugsee, Instabug opened by shaking the device, and Instabug with no invocation event and
 * crash reporting disabled.
 */
package pl.lordator.android.appcoral;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bugsee.library.Bugsee;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.instabug.crash.CrashReporting;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.logging.bugsee.BugseeLogger;
import app.bugreport.BugReporter;
import app.bugreport.InstabugLogger;
import app.config.AdvertisementConfiguration;
import app.config.AnalyticsConfiguration;
import app.lib.main.core.config.AppConfiguration;
import app.lib.main.core.config.AppViewConfiguration;

import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.toolkit.basic.L;

public class Application extends AppTemplateApplication {

    @NonNull
    @Override
    public AppTemplateAdvertisementConfiguration createAdvertisementConfiguration() {
        return new AdvertisementConfiguration(getApplicationContext());
    }

    @NonNull
    @Override
    public AppTemplateAnalyticsConfiguration createAnalyticsConfiguration() {
        return new AnalyticsConfiguration();
    }

    @NonNull
    @Override
    public AppTemplateApplicationConfiguration createApplicationConfiguration() {
        return new AppConfiguration(getApplicationContext());
    }

    @NonNull
    @Override
    public AppTemplateViewConfiguration createViewConfiguration() {
        return new AppViewConfiguration(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If the manual flag is missing it reads as false, and the else branch below runs.
        SharedPreferences preferences = getSharedPreferences("bug_report_preferences", MODE_PRIVATE);
        if(preferences.getBoolean("bug_report_manual_enabled", false)) {
            long nowTimeInMillis = System.currentTimeMillis();
            // A missing timestamp defaults to the current time, giving an elapsed age of zero
            // whole days.
            long timeStamp = getSharedPreferences("bug_report_preferences", MODE_PRIVATE).getLong("bug_report_time_stamp", System.currentTimeMillis());
            long numberOfDays = TimeUnit.MILLISECONDS.toDays(nowTimeInMillis - timeStamp);
            // A tracker starts only while the elapsed whole days are below the configured limit.
            // For example, with a limit of 7, a timestamp set 3 days ago gives 3 < 7 and a tracker
            // starts, while 7 or more days start none.
            boolean isTimeToDisableBugBug = numberOfDays < SecureBuildConfigKt.getInt(BuildConfigInterface.DAYS_TO_SWITCH_OFF_BUG_TRACKERS);
            if (isTimeToDisableBugBug) {
                if (BugReporter.isBugseeEnabled()) {
                    L.i("Bugsee initialize");
                    String bugseeToken = (String) SecureBuildConfigKt.get(BuildConfigInterface.BUGSEE_TOKEN);
                    HashMap<String, Object> options = new HashMap<>();
                    // Bugsee's notification bar trigger and its crash reporting are both turned
                    // off.
                    options.put(Bugsee.Option.NotificationBarTrigger, false);
                    options.put(Bugsee.Option.CrashReport, false);
                    Bugsee.launch(this, bugseeToken, options);
                    // Log output from L is routed to Bugsee as well.
                    L.registerLogger(new BugseeLogger());
                } else if (!TextUtils.isEmpty((CharSequence) SecureBuildConfigKt.get(BuildConfigInterface.INSTABUG_TOKEN))) {
                    if (!BugReporter.isBugseeEnabled()) {
                        L.i("Instabug initialize with shake and crash login");
                        L.registerLogger(new InstabugLogger());
                        // Built with shake as the invocation event, so the user can open the
                        // reporter by shaking the device.
                        new Instabug.Builder(this, (String) SecureBuildConfigKt.get(BuildConfigInterface.INSTABUG_TOKEN))
                                .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                                .build();
                    }
                }
            }
        } else {
            // Without the manual flag, Instabug still starts when a token exists and Bugsee is
            // off. It gets no invocation event, and its crash reporting is disabled right after it
            // is built.
            if (!TextUtils.isEmpty((CharSequence) SecureBuildConfigKt.get(BuildConfigInterface.INSTABUG_TOKEN))) {
                if (!BugReporter.isBugseeEnabled()) {
                    L.i("Instabug initialize without shake and crash login");
                    L.registerLogger(new InstabugLogger());
                    new Instabug.Builder(this, (String) SecureBuildConfigKt.get(BuildConfigInterface.INSTABUG_TOKEN))
                            .setInvocationEvents(InstabugInvocationEvent.NONE)
                            .build();
                    CrashReporting.setState(Feature.State.DISABLED);
                }
            }
        }
        // Collection is switched on only when the build flag is true. This method never switches
        // it off.
        if ((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.FIREBASE_ANALYTICS_ENABLED)) {
            FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(Boolean.TRUE);
        }
    }


    @Override
    public boolean logAppStartTime() {
        return false;
    }
}
