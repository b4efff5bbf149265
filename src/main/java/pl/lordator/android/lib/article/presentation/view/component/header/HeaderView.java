/*
 * Base for article header views: a FrameLayout that paints the header background and always sizes
 * itself to a 16:9 box spanning the screen width. Subclasses provide rendering and lifecycle,
 * while this class gives no-op state saving and ignores text size changes.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.HeaderSectionView;

@SuppressLint("ViewConstructor")
public abstract class HeaderView<M extends BlockModel> extends FrameLayout implements HeaderSectionView<M> {

    /**
     * About 1.778, used by getAspectRatio and by GalleryHeaderView for its drawee.
     */
    public static final float PANORAMIC_ASPECT_RATIO = 16f / 9f;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.article_header_background);
    }

    public float getAspectRatio() {
        return PANORAMIC_ASPECT_RATIO;
    }

    /**
     * Example: a width of 1080 gives 1080 / (16 / 9) = 607.5, which Math.round turns into 608.
     */
    public int getPanoramicAspectRatioHeight(float width) {
        return Math.round(width / getAspectRatio());
    }

    public int getScreenWidth() {
        int width = getMeasuredWidth();
        // Before the first measure pass the measured width is 0, so the full display width is
        // used.
        if (width <= 0) {
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        return width;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is overridden: the size is recomputed from the width and
        // written back as LinearLayout params on every measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getScreenWidth();
        int height = getPanoramicAspectRatioHeight(width);
        setMeasuredDimension(width, height);
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    /**
     * Accepted in the range -3 to 3 but ignored by every header.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {

    }
}
