/*
 * getInterceptorHeader joins the system's http.agent property, fixed tokens, the application label
 * that PackageManager resolves and the versionName that getVersionName reads. Nothing is cached,
 * so each call queries PackageManager again.
 */
package pl.lordator.android.lib.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Builds the User-Agent header the app's HTTP clients send: the system agent followed by the
 * maker, the application's name and version and the platform.
 */
public final class UserAgentInfo {

    public static final String PLATFORM = "Android";

    private UserAgentInfo() {
    }

    @NonNull
    public static String getInterceptorHeader(@NonNull Context context) {
        // Label and package lookups go through the application context; if getApplicationContext
        // returns null, the given context is used directly.
        final Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The result reads agent; LordaTor; AppName(label); Version(name); Platform(Android). For
        // example, an app labelled News at 2.3 ends with AppName(News); Version(2.3);
        // Platform(Android).
        return System.getProperty("http.agent")
                + "; LordaTor"
                + "; AppName(" + applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()) + ")"
                + "; Version(" + getVersionName(applicationContext) + ")"
                + "; Platform(" + PLATFORM + ")";
    }

    private static String getVersionName(Context context) {
        try {
            // Flags 0 request only the basic package info, which is enough for versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, a fixed version is used so the header can
            // still be built.
            return "0.0.0";
        }
    }
}
