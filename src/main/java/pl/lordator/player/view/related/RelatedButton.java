/*
 * A text button that draws a rounded white outline and a fill. It then redraws the outline in the
 * theme color across a fraction of its width given by progress, so the outline works as a
 * countdown bar. PROGRESS_PROPERTY lets an ObjectAnimator drive that fraction, and each
 * setProgress() call redraws the view. A click asks the related controller to play and then
 * cancels any running countdown. uninitialize() cancels the countdown and empties the bar.
 */
package pl.lordator.player.view.related;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.player.related.RelatedController;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;

import pl.lordator.player.R;

public class RelatedButton extends AppCompatTextView implements View.OnClickListener, Releasable, Uninitializable
{
    /**
     * Animatable wrapper over getProgress() and setProgress(), so animating it both stores the
     * value and invalidates the view.
     */
    public static final Property<RelatedButton, Float> PROGRESS_PROPERTY = new Property<RelatedButton, Float>(Float.class, "progress")
    {
        @Override
        public Float get(RelatedButton object)
        {
            return object.getProgress();
        }

        @Override
        public void set(RelatedButton object, Float value)
        {
            object.setProgress(value);
        }
    };
    /**
     * True after cancelAnimation() until a new countdown resets it.
     */
    public boolean cancelled;
    public float cornerRadius;
    public float inset;
    public float progress;
    public float strokeWidth;
    public int progressColor;
    public Animator animator;
    public Paint strokePaint;
    public Paint fillPaint;
    public RectF bounds;
    public RelatedButtonListener listener;

    public RelatedButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        strokePaint = new Paint();
        fillPaint = new Paint();
        bounds = new RectF();

        // Sizes scale with screen density. At density 2 the stroke is 4 px, the corner radius 10
        // px and the inset 2 px.
        strokeWidth = 2.0F * getResources().getDisplayMetrics().density;
        cornerRadius = 5.0F * getResources().getDisplayMetrics().density;
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the view.
        inset = strokeWidth / 2.0F;
        progressColor = ContextCompat.getColor(context, R.color.player_theme_color);

        setOnClickListener(this);

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.player_related_button_color));
    }

    public final void cancelAnimation()
    {
        // Set before cancel(), so the flag already reads true while the animator dispatches its
        // listener callbacks.
        cancelled = true;
        if (animator != null && animator.isStarted())
        {
            animator.cancel();
        }
    }

    public float getProgress()
    {
        return progress;
    }

    @Override
    public void onClick(View view)
    {
        if (listener != null)
        {
            // The listener must be a RelatedView whose own listener is a RelatedController, or the
            // casts throw.
            RelatedView.RelatedViewListener viewListener = ((RelatedView) listener).listener;
            if (viewListener != null)
            {
                RelatedController controller = (RelatedController) viewListener;
                controller.playRelated(controller.ready);
            }
        }
        // Runs whether or not a listener was set, so any click stops the countdown.
        cancelAnimation();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas)
    {
        super.onDraw(canvas);
        // Undoes the scroll offset applied to the canvas, so the outline stays fixed to the view's
        // bounds.
        canvas.translate(getScrollX(), 0.0F);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        // Redraw the outline in the theme color, clipped to the current progress width
        strokePaint.setColor(progressColor);
        // Example: a view 200 px wide at progress 0.25 keeps only x from 0 to 50, so a quarter of
        // the outline turns the theme color.
        canvas.clipRect(new RectF(0.0F, 0.0F, getWidth() * progress, getHeight()), Region.Op.INTERSECT);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        // Restores white so the next frame draws its full outline in white again.
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt from the inset on each size change, so the outline follows the view's new
        // dimensions.
        bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
    }

    @Override
    public void release()
    {
        cancelAnimation();
        listener = null;
        animator = null;
        bounds = null;
        strokePaint = null;
        fillPaint = null;
    }

    public void setOnRelatedButtonListener(RelatedButtonListener listener)
    {
        this.listener = listener;
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void uninitialize()
    {
        cancelAnimation();
        // Resetting to 0 clears the colored part of the outline on the next draw.
        setProgress(0.0F);
    }

    public interface RelatedButtonListener {}
}
