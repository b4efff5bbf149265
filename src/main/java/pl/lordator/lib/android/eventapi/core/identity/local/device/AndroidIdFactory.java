/*
 * Reads the device's ANDROID_ID from secure settings through the injected Context, logging and
 * returning null on any exception.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

import timber.log.Timber;

@Singleton
public class AndroidIdFactory implements Factory<String> {

    public final Context context;

    @Inject
    public AndroidIdFactory(Context context) {
        this.context = context;
    }

    // Returning null if the androidId could not be obtained
    @Override
    @SuppressLint("HardwareIds")
    @Nullable
    public String get() {
        try {
            // Settings.Secure.getString returns null when no value is set, so null here can mean
            // either missing or failed, and DeviceIdFactory treats both alike.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch (Exception e) {
            Timber.e(e,  "Could not obtain androidId", new Object[0]);
            return null;
        }
    }
}
