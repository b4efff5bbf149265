/*
 * Reports whether the device is in battery saver mode, holding the context weakly so it is not
 * kept alive.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class PowerSafeModeDetector {
    public final static float BATTERY_LEVEL_DISABLE_ANIMATION = 0.15f;
    public final WeakReference<Context> contextWeakReference;

    public PowerSafeModeDetector(@NonNull Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public boolean isPowerSaveMode() {
        Context context = contextWeakReference.get();
        // When the context has been collected, or no PowerManager is returned, the answer is true,
        // so callers treat an unknown state as power saving.
        if (context == null) {
            return true;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isPowerSaveMode();
    }
}
