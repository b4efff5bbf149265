/*
 * Tab colorizer that returns the one color given at construction for every tab index, so all
 * indicators share that color.
 */
package app.gallery.tabs;

import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;

public final class IndicatorColorizer implements SlidingImageTabLayout.TabColorizer {

    public final int color;

    public IndicatorColorizer(int color) {
        this.color = color;
    }

    @Override
    public int getIndicatorColor(int i) {
        return color;
    }
}
