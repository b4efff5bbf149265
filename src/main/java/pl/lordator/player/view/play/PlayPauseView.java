/*
 * A square view that draws a PlayIconDrawable stretched over its whole area. It switches the
 * drawable between two end states, either at once or through a 200 ms ObjectAnimator on the
 * drawable's progress. The view registers itself as the drawable's callback and accepts it in
 * verifyDrawable, so the drawable can ask the view to redraw while it animates.
 */
package pl.lordator.player.view.play;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.player.ui.Releasable;
import app.player.play.IconToggleListener;
import app.player.play.PlayIconDrawable;

public class PlayPauseView extends FrameLayout implements Releasable
{
    public Animator animator;
    public Paint paint;
    public PlayIconDrawable playPauseDrawable;

    public PlayPauseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        playPauseDrawable = new PlayIconDrawable(context);
        playPauseDrawable.setCallback(this);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        playPauseDrawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Picks the spec with the smaller size and uses it for both axes. For 300 wide by 200
        // high, the height spec wins and the view measures 200 by 200.
        int dimension = MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec)
                ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure(dimension, dimension);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stretches the drawable over the new size so it fills the view.
        playPauseDrawable.setBounds(0, 0, w, h);
    }

    @Override
    public void release()
    {
        if (animator != null && animator.isStarted())
        {
            animator.cancel();
        }
        paint = null;
        playPauseDrawable = null;
        animator = null;
    }

    public void setupViewState(boolean pause)
    {
        if (playPauseDrawable != null)
        {
            PlayIconDrawable drawable = playPauseDrawable;
            // Snaps straight to the end state: progress 1 and flipped true for pause, or 0 and
            // false otherwise.
            drawable.progress = pause ? 1F : 0F;
            drawable.flipped = pause;
        }
        invalidate();
    }

    public void setupViewStateWithAnimation(boolean pause)
    {
        // Cancels a toggle that is still running, so two animators never drive progress at once.
        if (animator != null && animator.isStarted())
        {
            animator.cancel();
        }

        if (playPauseDrawable != null)
        {
            PlayIconDrawable drawable = playPauseDrawable;
            drawable.progress = pause ? 1F : 0F;
            drawable.flipped = pause;

            drawable = playPauseDrawable;
            // Animates from the opposite end toward the state just set: 0 to 1 for pause, 1 to 0
            // otherwise. IconToggleListener receives the animation callbacks.
            animator = ObjectAnimator.ofFloat(drawable, PlayIconDrawable.PROGRESS_PROPERTY, new float[]{drawable.flipped ? 0F : 1F, drawable.flipped ? 1F : 0F});
            animator.setDuration(200L);
            animator.addListener(new IconToggleListener(drawable));
            animator.start();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who)
    {
        return who == playPauseDrawable || super.verifyDrawable(who);
    }
}
