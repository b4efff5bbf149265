/*
 * Draws a set of flat colored bars that stand in for the lines of a related-article title while it
 * loads. Bar color, height, spacing, count and second-line inset come from XML attributes when
 * given, otherwise from color and dimension resources. onMeasure sizes the view to fit every bar,
 * and onDraw paints each bar with one shared Paint, reusing a single Rect for the positions.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RelatedTextPlaceholderView extends View {
    public static final String FLOW = "RelatedPlaceholderFlow";
    /**
     * Default gap between bars is this fraction of the title text size, so the spacing grows with
     * the text.
     */
    public static final float MULTILINE_FACTOR = 0.6f;
    public static final int DEFAULT_LINES = 2;
    public int height;
    public int margin;
    public int lines;
    /**
     * Bars after the first are shortened by this many pixels on the right, which makes the block
     * look like wrapped text.
     */
    public int secondLineRightMargin;

    @ColorInt
    public int color;

    public Paint paint;
    /**
     * Reused for every bar, so onDraw creates no Rect objects.
     */
    public Rect rectPlaceholder = new Rect();

    public RelatedTextPlaceholderView(final Context context) {
        this(context, null);
    }

    public RelatedTextPlaceholderView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedTextPlaceholderView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        int defaultHeight = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        int defaultMargin = (int) (MULTILINE_FACTOR * getResources().getDimension(R.dimen.article_related_title_text_size));
        int defaultSecondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelatedTextPlaceholderView, 0, 0);
            color = a.getColor(R.styleable.RelatedTextPlaceholderView_color, defaultColor);
            height = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_bar_height, defaultHeight);
            margin = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_bar_margin, defaultMargin);
            lines = a.getInteger(R.styleable.RelatedTextPlaceholderView_lines, DEFAULT_LINES);
            secondLineRightMargin = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_second_line_right_margin,
                    defaultSecondLineRightMargin);

            // The TypedArray must be recycled once every attribute has been read.
            a.recycle();
        } else {
            color = defaultColor;
            height = defaultHeight;
            margin = defaultMargin;
            secondLineRightMargin = defaultSecondLineRightMargin;
            lines = DEFAULT_LINES;
        }

        initializePaints();
    }

    private void initializePaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // With lines of 0 or less, nothing is drawn.
        for (int line = 0; line < lines; line++) {
            Rect currentPlaceholderRect = computePlaceholderPosition(canvas, line);
            canvas.drawRect(currentPlaceholderRect, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec in every mode; only the height is computed.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int specMode = MeasureSpec.getMode(heightMeasureSpec);
        final int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int finalHeight = computeViewHeight();

        final int height;

        // EXACTLY takes the given height, AT_MOST caps the content height at the limit, and
        // UNSPECIFIED uses the content height.
        if (specMode == MeasureSpec.EXACTLY) {
            height = specHeight;
        } else if (specMode == MeasureSpec.AT_MOST) {
            height = Math.min(finalHeight, specHeight);
        } else {
            height = finalHeight;
        }

        setMeasuredDimension(width, height);
    }

    private int computeViewHeight() {
        // Each bar takes its height plus one margin. Example: height 12, margin 9, 2 lines and no
        // padding give 42, including a gap of 9 after the last bar.
        return getPaddingTop()
                + height * lines
                + margin * lines
                + getPaddingBottom();
    }

    private Rect computePlaceholderPosition(Canvas canvas, int placeholderIndex) {
        rectPlaceholder.left = getPaddingLeft();
        // Example: height 12, margin 9 and top padding 0 place bar 0 at 0 to 12 and bar 1 at 21 to
        // 33.
        rectPlaceholder.top = getPaddingTop() + placeholderIndex * margin + placeholderIndex * height;
        rectPlaceholder.right = widthStrategy(placeholderIndex, canvas.getWidth());
        rectPlaceholder.bottom = getPaddingTop() + (placeholderIndex + 1) * height + placeholderIndex * margin;
        return rectPlaceholder;
    }

    private int widthStrategy(int placeholderIndex, int totalWidth) {
        // The result is used as the right edge. Example: width 300 with 10 px padding on each side
        // gives 280 for bar 0, and 240 for later bars when the inset is 40.
        int placeholderWidth = totalWidth;
        if (placeholderIndex != 0) {
            placeholderWidth -= secondLineRightMargin;
        }
        return placeholderWidth - getPaddingLeft() - getPaddingRight();
    }
}
