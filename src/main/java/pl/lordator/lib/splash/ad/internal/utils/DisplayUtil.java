/*
 * Uses the system display density, e.g. 10 dp at density 2.625 gives round(26.25) = 26 pixels.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.content.res.Resources;

/**
 * Converts the ad's sizes, given in dp, to pixels of this display.
 */
public class DisplayUtil {

    public static int dpToPixelRound(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
