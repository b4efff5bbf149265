/*
 * Holds the context weakly so the detector does not keep it alive, and asks the system
 * PowerManager afresh on every isEnabled call.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * This class allows to detect if application should not use some power consuming mechanisms
 * like animations.
 */
public class PowerSafeModeDetector {

    public static final float BATTERY_LEVEL_DISABLE_ANIMATION = 0.15f;
    public final WeakReference<Context> contextWeakReference;

    public PowerSafeModeDetector(@NonNull Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    public boolean isEnabled() {
        Context context = contextWeakReference.get();
        // A collected context or a missing PowerManager counts as power-save mode, so callers take
        // the cheaper path.
        if(context == null) {
            return true;
        }

        PowerManager pwrm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        return pwrm == null || pwrm.isPowerSaveMode();
    }
}
