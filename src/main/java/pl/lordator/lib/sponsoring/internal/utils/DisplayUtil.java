/*
 * Two stateless static helpers: rounding dp to pixels, and resolving one dimension from a measure
 * mode and size.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.content.res.Resources;
import android.view.View;

/**
 * Converts the ad's sizes, given in dp, to pixels of this display, and applies measure specs.
 */
public class DisplayUtil {

    /**
     * Takes the density from the system resources, e.g. 50 dp at density 1.5 gives 75 pixels; 0 dp
     * gives 0.
     */
    public static int dpToPixelRound(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The size a view takes for one dimension: the spec size when EXACTLY, the desired size but no
     * more than the spec size when AT_MOST, and the desired size when UNSPECIFIED.
     */
    public static int onMeasureDimension(int desiredSize, int measureMode, int measureSize) {
        switch (measureMode) {
            case View.MeasureSpec.EXACTLY:
                return measureSize;
            case View.MeasureSpec.AT_MOST:
                // For example, a desired 300 with an AT_MOST limit of 200 gives 200.
                return Math.min(desiredSize, measureSize);
            default:
                // UNSPECIFIED, and any mode not listed above, falls back to the desired size.
                return desiredSize;
        }
    }
}
