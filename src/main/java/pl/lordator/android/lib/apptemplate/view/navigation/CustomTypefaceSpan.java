/*
 * Text span that draws and measures its text with a given typeface and size. It fakes bold or
 * italic when the paint's previous typeface had a style that the new one lacks. Both overrides
 * share applyCustomTypeFace, so measured width matches the drawn text.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface newTypeFace;
    public final float fontTextSize;

    public CustomTypefaceSpan(Typeface newTypeFace, float fontTextSize) {
        this.newTypeFace = newTypeFace;
        this.fontTextSize = fontTextSize;
    }

    public static void applyCustomTypeFace(Paint paint, Typeface tf, float textSize) {
        Typeface oldTf = paint.getTypeface();
        int old = oldTf == null ? 0 : oldTf.getStyle();
        // These are the style bits set in the old style but not in the new one. For example, an
        // old BOLD_ITALIC (3) with a new NORMAL (0) gives 3 and fakes both, while BOLD followed by
        // BOLD gives 0.
        int fake = old & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTextSize(textSize);
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyCustomTypeFace(tp, newTypeFace, fontTextSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newTypeFace, fontTextSize);
    }
}
