/*
 * Copies the display's pixel width and height once from the context's resources; an existing
 * instance does not see later changes such as rotation.
 */
package app.player.analytics.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Display size in pixels, reported with the statistics events.
 */
public class ScreenSize {

    public final int width;
    public final int height;

    public ScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
