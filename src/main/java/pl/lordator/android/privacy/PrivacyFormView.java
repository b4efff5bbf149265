/*
 * Abstract FrameLayout the library hands the host; subclasses supply the two CMP screen switches.
 */
package pl.lordator.android.privacy;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The consent form the host puts on screen. The user may open the CMP's welcome or settings
 * screen on it.
 */
public abstract class PrivacyFormView extends FrameLayout {

    public PrivacyFormView(Context context) {
        super(context);
    }

    public abstract void showConsentsSettingsScreen();

    public abstract void showConsentsWelcomeScreen();
}
