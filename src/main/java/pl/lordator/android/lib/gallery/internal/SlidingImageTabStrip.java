/*
 * onViewPagerPageChanged stores the page and its scroll fraction and requests a redraw. onDraw
 * then reads those fields, the child views' bounds and indicatorColor, and paints one rectangle
 * along the bottom edge. A colorizer, when set, gives the color for each position, and blendColors
 * mixes two neighbours. The state fields are public, but only the setters call invalidate, so
 * writing a field directly does not repaint until something else invalidates the view.
 */
package pl.lordator.android.lib.gallery.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of thumbnails inside SlidingImageTabLayout. It draws an indicator under the selected
 * thumbnail, moving it with the pager scroll and blending the colorizer's colors of both tabs.
 */
public class SlidingImageTabStrip extends LinearLayout {

    public static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    public static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

    /**
     * Pixel height of the indicator, fixed at construction from the display density.
     */
    public final int selectedIndicatorThickness;
    /**
     * A single Paint reused by every draw; onDraw sets its color each time before drawing.
     */
    public final Paint selectedIndicatorPaint;

    /**
     * Index of a child view; a value outside the child range makes onDraw paint nothing.
     */
    public int selectedPosition;
    /**
     * Fraction of the scroll from selectedPosition toward the next page; 0 means settled, and
     * larger values move the indicator right.
     */
    public float selectionOffset;

    /**
     * Null means every position uses DEFAULT_SELECTED_INDICATOR_COLOR.
     */
    public SlidingImageTabLayout.TabColorizer customTabColorizer;

    public SlidingImageTabStrip(Context context) {
        super(context);
        // ViewGroups skip their own onDraw by default; clearing that flag is what lets the
        // indicator appear.
        setWillNotDraw(false);
        // Thumbnails are laid out left to right, which the interpolation in onDraw relies on.
        setOrientation(HORIZONTAL);

        final float density = getResources().getDisplayMetrics().density;
        // Converts dips to pixels with truncation: 3 dips at density 2.0 give 6 px, and at 1.5
        // they give 4 (4.5 cut down).
        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();
    }

    public void setCustomTabColorizer(SlidingImageTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        // Repaints so the new colors take effect at once.
        invalidate();
    }

    public void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        // Each scroll callback repaints, so the indicator follows the finger frame by frame.
        invalidate();
    }

    public int indicatorColor(int position) {
        // The colorizer is asked on every call, including for the neighbour during a scroll;
        // nothing is cached.
        return customTabColorizer != null
                ? customTabColorizer.getIndicatorColor(position)
                : DEFAULT_SELECTED_INDICATOR_COLOR;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Nothing to anchor to: no tabs, or a position outside the children.
        if (childCount == 0 || selectedPosition < 0 || selectedPosition >= childCount) {
            return;
        }

        View selectedTab = getChildAt(selectedPosition);
        int left = selectedTab.getLeft();
        int right = selectedTab.getRight();
        int color = indicatorColor(selectedPosition);

        // Between two tabs the indicator slides and its color blends toward the next tab's.
        if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
            // Reached only when a right-hand neighbour exists; on the last tab the offset is
            // ignored and the indicator stays put.
            int nextColor = indicatorColor(selectedPosition + 1);
            if (color != nextColor) {
                // nextColor gets weight selectionOffset, so at offset 0.25 the color is three
                // quarters the current tab's.
                color = blendColors(nextColor, color, selectionOffset);
            }
            View nextTab = getChildAt(selectedPosition + 1);
            // Linear interpolation of the edges: left 0, next left 100 and offset 0.25 give 25;
            // the int cast truncates, so 25.9 would also draw at 25.
            left = (int) (selectionOffset * nextTab.getLeft() + (1.0f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTab.getRight() + (1.0f - selectionOffset) * right);
        }

        selectedIndicatorPaint.setColor(color);
        // Covers the x range from left to right and the bottom selectedIndicatorThickness pixels
        // of the strip.
        canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
    }

    /**
     * Mixes two colors: ratio 1 gives color1, ratio 0 gives color2.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        // Each channel is a weighted sum: ratio 0.25 with red 255 in color1 and 0 in color2 gives
        // 63.75, cut to 63. Color.rgb gives the result full alpha whatever the inputs carry.
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
