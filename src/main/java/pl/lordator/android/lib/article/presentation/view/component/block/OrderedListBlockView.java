/*
 * Renders ordered lists by giving each item a span that draws its sequence number, such as "3. ",
 * in the leading margin. The parent list view asks for these spans through createDefaultListSpan.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class OrderedListBlockView extends ListBlockView {

    public OrderedListBlockView(Context context) {
        this(context, null);
    }

    public OrderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderedListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @NonNull
    @Override
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int sequenceNumber) {
        return new NumberIndentSpan(getContext(), paint, sequenceNumber);
    }

    public static class NumberIndentSpan extends ListSpan {

        /**
         * Appended to the number, so item 12 is labeled "12. ".
         */
        public static final String NUMBER_ENDING = ". ";

        @NonNull
        public final Paint paint;
        @NonNull
        public final String numberText;

        public NumberIndentSpan(@NonNull Context context, @NonNull Paint paint, int sequenceNumber) {
            super(context, paint, sequenceNumber);
            this.paint = paint;
            numberText = sequenceNumber + NUMBER_ENDING;
        }

        @Override
        public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
            // The number is drawn only on the first line of an item; wrapped lines get the same
            // margin but no label.
            if (first) {
                Paint.Style previousStyle = paint.getStyle();
                // FILL is forced for the text and the earlier style is restored afterwards; the
                // number is drawn at x 0 on the line's baseline.
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(numberText, 0F, baseline, paint);
                paint.setStyle(previousStyle);
            }
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // The same width is returned for first and later lines, so wrapped text lines up with
            // the text after the number; a wider label such as "10. " gives a wider margin.
            return (int) paint.measureText(numberText);
        }

    }
}
