/*
 * Draws filled placeholder bars in place of text lines while real content loads. Sizes and the bar
 * color are read from resources at construction. onMeasure requests a height that fits every bar
 * plus padding. onDraw stacks the bars top to bottom with a gap between them, and every bar after
 * the first ends further from the right edge.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RecommendedTextPlaceholderView extends View {

  public static final int DEFAULT_LINES = 2;
  /**
   * Scales the title text size into the vertical gap between bars; with a 20px text size the gap
   * becomes 12px.
   */
  public static final float MULTILINE_FACTOR = 0.6f;

  @ColorInt public int placeholderColor;
  /**
   * Height in pixels of one bar; onMeasure and onDraw both use it, so changing it affects layout
   * and drawing alike.
   */
  public int height;
  /**
   * Vertical gap in pixels that follows each bar, including the last one, as computeViewHeight
   * shows.
   */
  public int margin;
  public int secondLineRightMargin;
  /**
   * Number of bars, set to 2; the measured height depends on it, so a new value changes the height
   * only after another measure pass.
   */
  public int lines;

  /**
   * One Rect reused for every bar so onDraw allocates nothing; each computePlaceholderPosition
   * call overwrites it, so it must be drawn before the next call.
   */
  public final Rect rectPlaceholder = new Rect();
  public Paint paint;

  public RecommendedTextPlaceholderView(Context context) {
    this(context, null);
  }

  public RecommendedTextPlaceholderView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecommendedTextPlaceholderView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Runs after super so that getResources() is ready for reading dimensions.
    initialize(context);
  }

  private void initialize(Context context) {
    placeholderColor =
        ContextCompat.getColor(context, R.color.article_related_placeholder_background);

    height =
        (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
    // The cast to int truncates the fraction, so a 12.9px result becomes 12px.
    margin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size)
        * MULTILINE_FACTOR);
    secondLineRightMargin = (int) (getResources().getDimension(
        R.dimen.article_related_normal_second_line_right_margin));
    lines = DEFAULT_LINES;

    initializePaints();
  }

  private void initializePaints() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(placeholderColor);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width takes the spec size whatever its mode, so under UNSPECIFIED it can be 0 and no bar
    // shows.
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    final int wantedHeight = computeViewHeight();
    switch (heightMode) {
      case MeasureSpec.EXACTLY:
        break;
      case MeasureSpec.AT_MOST:
        // With a wanted height of 40 and a limit of 30, the view gets 30 and the lower bar is
        // clipped.
        heightSize = Math.min(wantedHeight, heightSize);
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        heightSize = wantedHeight;
    }

    setMeasuredDimension(widthSize, heightSize);
  }

  @Override
  public void onDraw(Canvas canvas) {
    for (int i = 0; i < lines; i++) {
      canvas.drawRect(computePlaceholderPosition(canvas, i), paint);
    }
  }

  private Rect computePlaceholderPosition(Canvas canvas, int position) {
    rectPlaceholder.left = getPaddingLeft();
    // With top padding 4, height 10 and margin 6, bar 0 spans 4 to 14 and bar 1 spans 20 to 30,
    // leaving a 6px gap.
    rectPlaceholder.top = getPaddingTop() + position * margin + position * height;
    // The right edge comes from widthStrategy, which subtracts both paddings from the canvas
    // width.
    rectPlaceholder.right = widthStrategy(position, canvas.getWidth());
    // Like top, bottom adds getPaddingTop().
    rectPlaceholder.bottom = getPaddingTop() + (position + 1) * height + position * margin;
    return rectPlaceholder;
  }

  // Lines after the first one are shortened by the second line right margin.
  private int widthStrategy(int position, int canvasWidth) {
    // With canvas width 300, paddings 8 and 8, and second-line margin 50, bar 0 ends at 284 and
    // bar 1 at 234.
    return (position == 0 ? canvasWidth : canvasWidth - secondLineRightMargin)
        - getPaddingLeft()
        - getPaddingRight();
  }

  private int computeViewHeight() {
    final int startPadding = getPaddingTop();
    final int endPadding = getPaddingBottom();
    // With paddings 4 and 4, two lines, height 10 and margin 6, this gives 4 + 20 + 12 + 4 = 40.
    return startPadding + (lines * height) + (lines * margin) + endPadding;
  }
}
