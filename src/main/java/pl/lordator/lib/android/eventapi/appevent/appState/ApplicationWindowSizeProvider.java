/*
 * Measures an activity's window for reporting. It prefers the real decor view size and falls back
 * to the display metrics of the activity's resources.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import javax.inject.Inject;

/**
 * Size of the application window of the given activity: its decor view once laid out, else the
 * activity's display size.
 */
public class ApplicationWindowSizeProvider {

    @Inject
    public ApplicationWindowSizeProvider() {
    }

    public WindowSize get(Activity activity) {
        // peekDecorView does not create the decor view, so asking for the size never forces one
        // into being; a null window also leads to the fallback.
        View decorView = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
        // A zero width or height, as before the first layout, is not trusted, and the display
        // metrics are used instead.
        if (decorView != null && decorView.getWidth() > 0 && decorView.getHeight() > 0) {
            return WindowSize.builder()
                    .width(decorView.getWidth())
                    .height(decorView.getHeight())
                    .build();
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return WindowSize.builder()
                .width(metrics.widthPixels)
                .height(metrics.heightPixels)
                .build();
    }
}
