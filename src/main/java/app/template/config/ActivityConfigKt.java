/*
 * Static activity configuration hook whose body is empty, so the activity and Config stay
 * untouched.
 */
package app.template.config;

import android.app.Activity;

import pl.lordator.android.lib.domain.onet.model.Config;

public final class ActivityConfigKt {

    // No-op by default
    public static void applyConfig(Activity activity, Config config) {
    }
}
