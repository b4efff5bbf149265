/*
 * Button that strokes a rectangle around its own bounds. The constructor sets up an anti-aliased
 * stroke paint that stays transparent until setThemeColor gives it a color. onSizeChanged records
 * the bounds rectangle, and onDraw strokes that rectangle after the normal button drawing.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.privacy.R;

/**
 * Button with a border drawn around it.
 */
public class ButtonView extends androidx.appcompat.widget.AppCompatButton {

    // region Members

    @NonNull
    public Paint paint;
    @Nullable
    public Rect rect;

    // endregion Members

    // region Constructor

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        // The border width comes from a dimension resource, converted to whole pixels.
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.privacy_button_border_thickness));
    }

    // endregion Constructor

    // region Drawing

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // rect stays null until the first size change, so draws before layout show no border.
        if (rect != null) {
            canvas.drawRect(rect, paint);
        }

    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        rect = new Rect(0, 0, width, height);
    }

    // endregion Drawing

    // region Configuration

    /**
     * Set border theme color.
     *
     * @param color Border theme color
     */
    public void setThemeColor(@ColorInt int color) {
        // This method does not call invalidate, so the new color shows on the next redraw.
        paint.setColor(color);
    }

    // endregion Configuration
}
