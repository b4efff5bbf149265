/*
 * Draws bullets for unordered list items. The view converts a fixed bullet radius and gap from dp
 * to pixels once, at construction, and hands both to every BulletSpan it creates. Each span
 * reserves a leading margin for the bullet plus the gap, and paints a filled circle on the first
 * line of each item.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class UnorderedListBlockView extends ListBlockView {
    public static final float BULLET_RADIUS_DP = 2.5f;
    public static final float SPAN_MARGIN_DP = 11.0f;
    public final int spanMargin;
    public final int bulletRadius;

    public UnorderedListBlockView(Context context) {
        this(context, null);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        spanMargin = dpToPx(SPAN_MARGIN_DP);
        bulletRadius = dpToPx(BULLET_RADIUS_DP);
    }

    /**
     * The cast truncates rather than rounds: at density 1.5, 2.5 dp is 3.75, giving 3 px, and 11
     * dp is 16.5, giving 16 px.
     */
    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    @NonNull
    @Override
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int order) {
        // The order argument becomes the span's level.
        return new BulletSpan(getContext(), paint, order, spanMargin, bulletRadius);
    }

    public static class BulletSpan extends ListSpan {
        public static final float HALF = 0.5f;

        public final int bulletRadius;
        public final int gapWidth;

        public BulletSpan(@NonNull Context context, @NonNull Paint paint, int level, int spanMargin, int bulletRadius) {
            super(context, paint, level);

            this.gapWidth = spanMargin;
            this.bulletRadius = bulletRadius;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                      int top, int baseline, int bottom,
                                      CharSequence text, int start, int end,
                                      boolean first, Layout layout) {
            if (first) { // draw bullet point for first line of list item
                // The paint is shared with text drawing, so its style is saved before FILL is
                // forced and restored afterwards, leaving the caller's paint as it was.
                Paint.Style style = p.getStyle();
                p.setStyle(Paint.Style.FILL);

                float centerY = (top + bottom) * HALF;
                // The centre lies one radius from x in direction dir, so the circle's edge touches
                // x. With dir = -1 (right-to-left) the bullet extends leftward. Vertically it is
                // centred between the line's top and bottom.
                c.drawCircle(x + dir * bulletRadius, centerY, bulletRadius, p);

                p.setStyle(style);
            }
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // The margin is the bullet diameter plus the gap; for example, radius 3 and gap 16
            // give 22 px. The first flag is ignored, so wrapped lines keep the same indent.
            return 2 * bulletRadius + gapWidth;
        }
    }
}
