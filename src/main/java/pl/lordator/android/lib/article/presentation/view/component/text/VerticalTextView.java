/*
 * Text view drawn rotated 90 degrees clockwise. Measuring swaps the width and height specs so the
 * text is laid out along the view's height. Drawing turns the canvas before painting the layout.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import pl.lordator.android.lib.widget.TypefaceTextView;

public class VerticalTextView extends TypefaceTextView {

    public static final int TOP_DOWN_ROTATE = 90;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeComponent();
    }

    private void initializeComponent() {
        final TextPaint textPaint = getPaint();
        // onDraw paints the layout directly rather than through the superclass, so the paint needs
        // the current color and state first.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // text appears top-down, i.e. rotated 90 degrees clockwise
        initializeComponent();
        canvas.save();
        // Moving to the right edge first keeps the rotated text inside the view, starting
        // top-right and running downward.
        canvas.translate(getWidth(), 0);
        canvas.rotate(TOP_DOWN_ROTATE);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs go in swapped and results come back swapped. In a space 100 wide and 400 tall, the
        // text is measured with 400 of width, and its height becomes the view's width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

}
