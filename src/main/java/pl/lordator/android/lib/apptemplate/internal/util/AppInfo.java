package pl.lordator.android.lib.apptemplate.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;

public class AppInfo {

    public String appName;

    @Inject
    public AppInfo(Context context) {
        // Read once at construction, so a later configuration or locale change is not reflected in
        // this value.
        this.appName = context.getString(R.string.app_name);
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The app's version name, or an empty text when the package manager does not know the app.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
