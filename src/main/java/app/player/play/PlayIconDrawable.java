/*
 * Draws a round button with an icon that changes from two bars at progress 0 into one triangle at
 * progress 1. An animator drives progress through PROGRESS_PROPERTY, whose setter redraws the
 * drawable. onBoundsChange has to run before draw, because it sets the size fields that draw
 * reads. The flipped flag changes which rotation each progress value gives: unflipped, progress 0
 * to 1 turns the icon from 0 to 90 degrees; flipped, it turns it from 180 to 90.
 */
package app.player.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.core.content.ContextCompat;

import pl.lordator.player.R;

public class PlayIconDrawable extends Drawable {

    /**
     * The setter invalidates the drawable, so every value an animator sets causes a redraw.
     */
    public static final Property<PlayIconDrawable, Float> PROGRESS_PROPERTY =
            new Property<PlayIconDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(PlayIconDrawable object) {
                    return object.progress;
                }

                @Override
                public void set(PlayIconDrawable object, Float value) {
                    object.progress = value;
                    object.invalidateSelf();
                }
            };

    public final Path leftPath = new Path();
    public final Path rightPath = new Path();
    public final RectF bounds = new RectF();

    public final Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint circlePaint = new Paint();
    public float strokeWidth;
    public float height;
    public float width;
    public float barHeight;
    public float gap;
    public float topOffset;
    public float progress;
    public boolean flipped;

    public PlayIconDrawable(Context context) {
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        fillPaint.setColor(ContextCompat.getColor(context, R.color.player_play_button_color));

        fillPaint.setStrokeWidth(2f);

        strokePaint = new Paint(fillPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(
                ContextCompat.getColor(context, R.color.player_play_button_stroke_color));

        // The stroke is 2 density-independent pixels converted to pixels, for example 6 px at
        // density 3.
        strokeWidth = 2f * context.getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(strokeWidth);

        circlePaint = new Paint(fillPaint);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(
                ContextCompat.getColor(context, R.color.player_play_button_circle_color));
    }

    @Override
    public void draw(Canvas canvas) {
        leftPath.rewind();
        rightPath.rewind();

        // Worked example for height 100 (bar 40, gap 10, offset 15). At progress 0 the left path
        // is a bar from x 0 to 10 and the right one runs from x 25 to 35. At progress 1 gapPause
        // is 20, both top points meet at x 20, and the halves form a single triangle with base 40
        // and apex at (20, -40).
        float topPause = interpolate(topOffset, 0, progress);
        float gapPause = interpolate(gap, barHeight / 2, progress);
        float leftPauseTop = interpolate(0, gapPause, progress);
        float rightPause = topPause + 2 * gapPause;
        float rightPlay = topPause + gapPause;
        float rightPauseTop = interpolate(rightPause, rightPlay, progress);

        leftPath.moveTo(0, 0);
        leftPath.lineTo(leftPauseTop, -barHeight);
        leftPath.lineTo(gapPause, -barHeight);
        leftPath.lineTo(gapPause, 0);
        leftPath.close();

        rightPath.moveTo(rightPlay, 0);
        rightPath.lineTo(rightPlay, -barHeight);
        rightPath.lineTo(rightPauseTop, -barHeight);
        rightPath.lineTo(rightPause, 0);
        rightPath.close();

        canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, strokePaint);
        canvas.drawCircle(width / 2, height / 2, width / 2, circlePaint);

        canvas.save();
        // Shifts the shape right by up to barHeight/8 in unrotated screen space as it turns into a
        // triangle.
        float translation = interpolate(0, barHeight / 8, progress);
        canvas.translate(translation, 0);
        float animatedProgress = flipped ? 1 - progress : progress;
        float rotation = flipped ? 90 : 0;
        // Rotates about the view centre; at progress 1 the upward triangle is turned 90 degrees
        // clockwise.
        canvas.rotate(interpolate(rotation, 90 + rotation, animatedProgress), width / 2, height / 2);
        // The shapes span x from 0 to rightPause and y from -barHeight to 0, so this shift centres
        // them in the bounds.
        canvas.translate((width / 2 - rightPause / 2), height / 2 + barHeight / 2);
        canvas.drawPath(leftPath, fillPaint);
        canvas.drawPath(rightPath, fillPaint);
        canvas.restore();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For bounds 100 pixels high this gives barHeight 40, gap 10 and topOffset 15.
        this.bounds.set(bounds);
        width = this.bounds.width();
        height = this.bounds.height();
        barHeight = 0.4f * height;
        gap = 0.1f * height;
        topOffset = 0.15f * height;
    }

    /**
     * Alpha and colour filter change only the icon paint, not the circle paints.
     */
    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A linear blend where ratio 0 gives a and 1 gives b, for example interpolate(15, 0, 0.5) is
     * 7.5.
     */
    public static float interpolate(float a, float b, float ratio) {
        return ratio * (b - a) + a;
    }
}
