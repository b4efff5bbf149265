/*
 * Scroll view for articles that keeps its vertical position across rotation by itself rather than
 * through the framework's saved view state. While in portrait, onScrollChanged keeps the newest
 * scroll Y in actualPosition and the one before it in lastPosition. Rotating back to portrait
 * copies actualPosition into positionToRestore, and the next onLayout scrolls there and clears it.
 * The hosting screen calls savePosition and restorePosition with its Bundle, which write and read
 * the offset under KEY_POSITION_Y.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ArticleScrollView extends NestedScrollView {

    public static final String KEY_POSITION_Y = "blocks_position_y";

    /**
     * Offset the next onLayout scrolls to; 0 means nothing is pending, so a restore to the very
     * top is never scheduled.
     */
    public int positionToRestore;
    public int actualPosition;
    public int lastPosition;
    /**
     * Set after rotating to portrait so that the next onScrollChanged call, whatever causes it,
     * leaves actualPosition and lastPosition unchanged.
     */
    public boolean blockNextScrollUpdate;

    public ArticleScrollView(Context context) {
        this(context, null);
    }

    public ArticleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getPosition() {
        return isPortrait() ? actualPosition : lastPosition;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            positionToRestore = actualPosition;
            requestLayout();
            blockNextScrollUpdate = true;
        } else {
            // When resources already report landscape, this rolls actualPosition back to
            // lastPosition; when they still report portrait, it stays as it is.
            actualPosition = getPosition();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (positionToRestore > 0) {
            scrollTo(getScrollX(), positionToRestore);
        }
        positionToRestore = 0;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The base state is neither restored here nor saved by onSaveInstanceState, which returns
        // null; the offset travels only through savePosition and restorePosition.
        super.onRestoreInstanceState(null);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: scrolling to 500 and then 800 in portrait leaves lastPosition 500 and
        // actualPosition 800; in landscape neither field changes.
        if (isPortrait() && !blockNextScrollUpdate) {
            lastPosition = actualPosition;
            actualPosition = t;
        }
        blockNextScrollUpdate = false;
    }

    public void restorePosition(@Nullable Bundle state) {
        if (state != null && isPortrait()) {
            // A Bundle without the key keeps any offset already pending; in landscape nothing is
            // read.
            positionToRestore = state.getInt(KEY_POSITION_Y, positionToRestore);
            requestLayout();
        }
    }

    public void savePosition(@NonNull Bundle outState) {
        boolean isPortrait = isPortrait();
        // In portrait the offset is written only when no restore is pending, so while one is
        // pending the Bundle is left as it is. In landscape the offset goes into positionToRestore
        // for the next layout and the key is removed, so a later portrait restorePosition keeps
        // that field value.
        if (isPortrait && this.positionToRestore == 0) {
            outState.putInt(KEY_POSITION_Y, getScrollY());
        } else if (!isPortrait) {
            positionToRestore = getScrollY();
            outState.remove(KEY_POSITION_Y);
        }
    }
}
