package pl.lordator.android.lib.labeltextview;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * If TextView use Typeface, the superscript text align to the bottom of the whole text line
 * So just move little part up
 */
public class SuperscriptSpanAdjuster extends MetricAffectingSpan {
  public static final float DEFAULT_RATIO = 0.38f;
  public int prependTextSize;
  public int titleTextSize;

  /**
   * Create span from prepend and title text sizes
   *
   * @param prependTextSizePx size of prepend text
   * @param titleTextSizePx size of title text
   */
  public SuperscriptSpanAdjuster(int prependTextSizePx, int titleTextSizePx) {
    this.prependTextSize = prependTextSizePx;
    this.titleTextSize = titleTextSizePx;
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    // Raises text by 38% of the size gap. Title 40 px and prepend 20 px give -7.6, truncated to
    // -7; negative moves up. Equal sizes give 0.
    tp.baselineShift = (int) (tp.baselineShift - (titleTextSize - prependTextSize) * DEFAULT_RATIO);
  }

  @Override
  public void updateMeasureState(TextPaint tp) {
    // Same shift when measuring, so layout and drawing agree.
    tp.baselineShift = (int) (tp.baselineShift - (titleTextSize - prependTextSize) * DEFAULT_RATIO);
  }
}
