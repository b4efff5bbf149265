/*
 * Shows text rotated a quarter turn. Measuring and layout swap width and height, so the view keeps
 * the unrotated text size internally while filling a rotated slot in its parent, and drawing
 * rotates the canvas into that slot.
 */
package pl.lordator.android.lib.gallery.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import pl.lordator.android.lib.widget.TypefaceTextView;

public class VerticalTextView extends TypefaceTextView {

  /**
   * True when text reads top to bottom; false only when the XML gravity asked for bottom vertical
   * alignment.
   */
  public final boolean topDown;

  public VerticalTextView(Context context) {
    this(context, null);
  }

  public VerticalTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    final int gravity = getGravity();
    // Bottom gravity selects bottom-up reading, for example BOTTOM|CENTER_HORIZONTAL becomes
    // TOP|CENTER_HORIZONTAL with topDown false.
    if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
      setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
      topDown = false;
    } else {
      topDown = true;
    }
  }

  // Measure with width and height swapped, then swap the result back.
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override public void draw(Canvas canvas) {
    if (topDown) {
      // Maps text point (x, y) to (height - y, x), so the text's x axis runs downward.
      canvas.translate(getHeight(), 0);
      canvas.rotate(90);
    } else {
      canvas.translate(0, getWidth());
      canvas.rotate(-90);
    }
    canvas.clipRect(0, 0, getWidth(), getHeight());
    super.draw(canvas);
  }

  // Lay out with width and height swapped to match the rotated drawing.
  @Override public boolean setFrame(int l, int t, int r, int b) {
    // A parent slot 40 wide by 200 tall becomes an internal frame 200 wide by 40 tall.
    return super.setFrame(l, t, l + (b - t), t + (r - l));
  }
}
