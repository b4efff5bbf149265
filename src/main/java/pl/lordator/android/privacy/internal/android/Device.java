/*
 * Returns the device's ANDROID_ID string from Settings.Secure, read through the given context's
 * content resolver.
 */
package pl.lordator.android.privacy.internal.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Reads device identifiers from {@link Settings.Secure}.
 */
public final class Device {

    @SuppressLint("HardwareIds")
    public static String getId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
