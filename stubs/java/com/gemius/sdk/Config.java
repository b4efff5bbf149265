// Stand-in for the Gemius SDK's global settings (com.gemius.sdk.Config; the SDK is not served by the Maven registry).
package com.gemius.sdk;

import android.content.Context;

/**
 * Process-wide settings of the Gemius SDK: logging, the application name and version sent with
 * every hit, and whether the collector's cookie is kept and sent back.
 */
public final class Config {

    private static volatile boolean loggingEnabled;
    private static volatile String appName;
    private static volatile String appVersion;
    private static volatile boolean cookiesEnabled = true;

    private Config() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    /** Drops the stored collector cookie; hits are sent without one from now on. */
    public static void disableCookies(Context context) {
        cookiesEnabled = false;
        com.gemius.sdk.internal.HitSender.clearCookie();
    }

    public static boolean areCookiesEnabled() {
        return cookiesEnabled;
    }
}
