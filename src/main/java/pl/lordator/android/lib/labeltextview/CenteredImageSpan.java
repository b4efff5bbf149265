/*
 * Draws a drawable inside text, centred vertically on the line and moved 8 pixels left. getSize
 * stretches the line's font metrics so a tall image fits, and draw uses the line's top and bottom
 * to centre it.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * Image span which aligns drawable in center.
 */
public class CenteredImageSpan extends ImageSpan {

  /**
   * Shared between getSize calls. They keep the values from the last call whose image was at least
   * as tall as the text, and a later call with a shorter image reuses them.
   */
  public int initialDescent = 0;
  public int extraSpace = 0;
  public final int moveX;
  public final int moveY;

  /** <p>Reference to the drawable to avoid leaking call-back.</p> */
  public WeakReference<Drawable> mDrawableRef;

  public CenteredImageSpan(Context context, int resourceId) {
    super(context, resourceId);
    this.moveX = -8;
    this.moveY = 0;
  }

  /**
   * Returns a reference to the drawable, in a WeakReference to safely manage memory
   */
  private Drawable getCachedDrawable() {
    WeakReference<Drawable> wr = mDrawableRef;
    Drawable d = null;
    if (wr != null) {
      d = wr.get();
    }

    if (d == null) {
      d = getDrawable();
      mDrawableRef = new WeakReference<>(d);
    }

    return d;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void draw(Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    Drawable drawable = getCachedDrawable();
    canvas.save();
    // The drawable's bottom bound serves as its height. With top 0, bottom 40 and a height of 20,
    // transY is 10.
    int transY = top + (bottom - top - drawable.getBounds().bottom) / 2;
    canvas.translate(x + moveX, transY + moveY);
    drawable.draw(canvas);
    canvas.restore();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSize(Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fontMetricsInt) {
    Drawable drawable = getCachedDrawable();
    Rect rect = drawable.getBounds();
    if (fontMetricsInt != null) {
      int fmHeight = rect.bottom;
      int fmAscent = fontMetricsInt.descent - fontMetricsInt.ascent;
      int fmDescent = 0;

      // fmAscent holds the text height (descent minus ascent). With ascent -30, descent 10 and a
      // 60px image, extraSpace is 20, the new descent is 20 and the new ascent is -40, so the line
      // spans exactly 60 pixels.
      if (fmHeight - fmAscent >= 0) {
        initialDescent = fontMetricsInt.descent;
        extraSpace = fmHeight - fmAscent;
      }
      fmDescent = initialDescent + extraSpace / 2;

      fontMetricsInt.descent = fmDescent;
      fontMetricsInt.bottom = fmDescent;
      fontMetricsInt.ascent = -rect.bottom + fmDescent;
      fontMetricsInt.top = fontMetricsInt.ascent;
    }

    // The drawable's right bound is the width reported to layout.
    return rect.right;
  }
}
