/*
 * Text view whose size moves up or down in two-sp steps from the size it had when built.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;

import pl.lordator.android.lib.widget.TypefaceTextView;

public class ResizableTextView extends TypefaceTextView implements TextSizeFactor {

    public final float baseTextSize;

    public ResizableTextView(Context context) {
        this(context, null);
    }

    public ResizableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dividing the pixel size by scaledDensity turns it into sp, the unit used later; for
        // example, 48 px at scaledDensity 3 gives 16 sp.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        baseTextSize = getTextSize() / density;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
        // With a base of 16 sp, factor 2 gives 20 sp and factor -3 gives 10 sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize + factor * 2f);
    }

}
