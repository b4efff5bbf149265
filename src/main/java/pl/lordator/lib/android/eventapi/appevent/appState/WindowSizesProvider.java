/*
 * Reads the whole screen's pixel size from the system resources and returns it as a WindowSize.
 * The result depends on no activity or window, and a new WindowSize is built on each call.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.inject.Inject;

/**
 * Size of the device screen in pixels.
 */
public class WindowSizesProvider {

    @Inject
    public WindowSizesProvider() {
    }

    public WindowSize getWindowSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return WindowSize.builder()
                .width(metrics.widthPixels)
                .height(metrics.heightPixels)
                .build();
    }
}
