/*
 * Shows the text-to-speech control as an image whose look follows an int status: a pulsing play
 * icon when stopped, a frame-animated equalizer when playing, the same equalizer held still when
 * paused, and a disabled icon. The show calls change the status and the drawable.
 * onVisibilityChanged redraws for the current status each time the view becomes visible and tears
 * the animations down when it is hidden. The stopped pulse is an AnimatorSet built by the inner
 * creator and builder classes, and its listener rebuilds and restarts it after each end until
 * playback starts or the view stops being shown. While the power-safe detector reports enabled,
 * neither the pulse nor the equalizer frames are started.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;

public class PlayButton extends AppCompatImageView implements TextToSpeechButton {
    /**
     * Full scale and full opacity, restored by resetView after an animation may have left the view
     * at 0.7 scale or zero alpha.
     */
    public static final float INITIAL = 1f;
    /**
     * Starts as STOP, so the first time the view becomes visible it runs the pulsing loop.
     */
    public int status = Status.STOP;
    @Nullable
    public Animator currentAnimator;
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * view's context here.
     */
    public PowerSafeModeDetector powerSafeModeDetector = new PowerSafeModeDetector(getContext());

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isAnimatorReleased() {
        return currentAnimator == null;
    }

    private boolean isSupportVectorColor() {
        return true;
    }

    /**
     * Needed after release because end() jumps the pulse to its final values, alpha 0 from the
     * second set, which would otherwise leave the icon invisible.
     */
    private void resetView() {
        setScaleX(INITIAL);
        setScaleY(INITIAL);
        setAlpha(INITIAL);
    }

    /**
     * isShown also checks the ancestors, so the loop stops once the view or any parent is hidden;
     * onVisibilityChanged starts it again when the view is shown.
     */
    private void restartAnimation() {
        if (!isShown()) {
            return;
        }

        setupCurrentAnimatorAndStart();
    }

    /**
     * showPaused and showPlaying cast getDrawable() to AnimationDrawable, so on the paused and
     * playing paths this must run before that cast.
     */
    private void setEqualizerDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation);
        setThinColorIfNeed(drawable);
        setImageDrawable(drawable);
    }

    /**
     * Applies the equalizer colour with SRC_ATOP only when isSupportVectorColor returns false.
     */
    private void setThinColorIfNeed(Drawable drawable) {
        if (!isSupportVectorColor()) {
            drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.article_equalizer_animation_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The null check stops a second pulse from being stacked on a running one. The attached
     * listener makes each finished run schedule the next through restartAnimation.
     */
    private void setupCurrentAnimatorAndStart() {
        if (currentAnimator == null && !powerSafeModeDetector.isEnabled()) {
            Animator animator = new PlayButtonAnimatorCreator().create(this);
            currentAnimator = animator;
            if (currentAnimator != null) {
                currentAnimator.addListener(new PlayButtonAnimationListener());
                currentAnimator.start();
            }
        }
    }

    /**
     * The frames start only when power-safe mode is off; otherwise the equalizer stays still.
     */
    private void startEqualizerAnimation() {
        setEqualizerDrawable();
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        if (drawable != null && !powerSafeModeDetector.isEnabled()) {
            drawable.start();
        }
    }

    /**
     * Used for STOP: shows the static play icon and pulses it through scale and alpha.
     */
    private void startLoopAnimation() {
        setImageResource(R.drawable.equalizer_play);
        setupCurrentAnimatorAndStart();
    }

    @Override
    public boolean isEnabled() {
        return status != Status.DISABLED;
    }

    @Override
    public boolean isPlaying() {
        return status == Status.PLAY;
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * On show, restores the look for the current status. On hide, stops and drops the pulse and
     * resets scale and alpha so the next show starts from full size.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            if (Status.PLAY == status) {
                startEqualizerAnimation();
            } else if (Status.PAUSE == status) {
                setEqualizerDrawable();
            } else if (Status.DISABLED == status) {
                setImageResource(R.drawable.equalizer_play_disabled);
            } else {
                startLoopAnimation();
            }
        } else {
            release();
            resetView();
        }
    }

    /**
     * Listeners are removed first because end() fires onAnimationEnd, and the listener would
     * otherwise restart the loop from inside release. Clearing the field afterwards lets
     * setupCurrentAnimatorAndStart build a new animator.
     */
    public void release() {
        if (currentAnimator != null) {
            currentAnimator.removeAllListeners();
            currentAnimator.end();
            currentAnimator.cancel();
        }
        currentAnimator = null;
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {

    }

    /**
     * The status becomes DISABLED only when playing or when no pulse is running. While the stopped
     * pulse loops, the status is kept but the disabled image is still shown.
     */
    @Override
    public void showDisabled() {
        if (isPlaying() || isAnimatorReleased()) {
            status = Status.DISABLED;
        }
        setImageResource(R.drawable.equalizer_play_disabled);
    }

    @Override
    public void showEnabled() {
        showStopped();
    }

    /**
     * Any running pulse is stopped and reset first. The equalizer is then shown with its frames
     * halted, so it appears frozen.
     */
    @Override
    public void showPaused() {
        if (!isAnimatorReleased()) {
            release();
            resetView();
        }
        status = Status.PAUSE;
        setEqualizerDrawable();
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        if (drawable != null) {
            drawable.stop();
        }
    }

    /**
     * From STOP, the pulse is torn down and the equalizer is started. From PAUSE, the current
     * equalizer drawable is resumed with run(), which moves on from its current frame. In PLAY or
     * DISABLED nothing changes.
     */
    @Override
    public void showPlaying() {
        if (status == Status.STOP) {
            status = Status.PLAY;
            release();
            resetView();
            startEqualizerAnimation();
        } else if (status == Status.PAUSE) {
            status = Status.PLAY;
            AnimationDrawable drawable = (AnimationDrawable) getDrawable();
            if (drawable != null) {
                drawable.run();
            }
        }
    }

    /**
     * Only switches when playing or when no pulse runs, so repeated calls during the loop don't
     * restart it. For example, after showPaused the animator is null, so this sets STOP and starts
     * the loop.
     */
    @Override
    public void showStopped() {
        if (isPlaying() || isAnimatorReleased()) {
            status = Status.STOP;
            startLoopAnimation();
        }
    }

    /**
     * Source-retained int constants used as the status values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int PLAY = 0;
        int PAUSE = 1;
        int STOP = 2;
        int DISABLED = 3;
    }

    /**
     * Builds the pulse: a 2000 ms fade-in held at 0.7 scale, then a second set that waits its 1000
     * ms start delay and, over 2000 ms, grows from 0.7 to 1.0 while fading out. The class is not
     * static, so it is created through a PlayButton instance.
     */
    public class PlayButtonAnimatorCreator {
        public static final float INVISIBLE_ALPHA = 0.0f;
        public static final float VISIBLE_ALPHA = 1.0f;
        public static final float START_SCALE = 0.7f;
        public static final float END_SCALE = 1.0f;
        public static final int ANIMATION_DURATION = 2000;
        public static final int ANIMATION_DELAY = 1000;
        public CreateAnimatorBuilder firstAnimationBuilder;
        public CreateAnimatorBuilder secondAnimationBuilder;

        /**
         * before() ties the second set to the alpha animation returned by play(), so it starts
         * after the fade-in. Returning the first set means that starting it also runs the nested
         * second one.
         */
        public Animator create(@NonNull View view) {
            firstAnimationBuilder = new CreateAnimatorBuilder(view, START_SCALE, START_SCALE, INVISIBLE_ALPHA, VISIBLE_ALPHA);
            secondAnimationBuilder = new CreateAnimatorBuilder(view, START_SCALE, END_SCALE, VISIBLE_ALPHA, INVISIBLE_ALPHA);

            AnimatorSet.Builder builder = firstAnimationBuilder.create(ANIMATION_DURATION, 0);
            secondAnimationBuilder.create(ANIMATION_DURATION, ANIMATION_DELAY);

            builder.before(secondAnimationBuilder.getAnimatorSet());

            return firstAnimationBuilder.getAnimatorSet();
        }
    }

    /**
     * Private constructor: only PlayButton creates it.
     */
    public class PlayButtonAnimationListener implements Animator.AnimatorListener {
        private PlayButtonAnimationListener() {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isPlaying()) {
                release();
                restartAnimation();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Wraps one AnimatorSet that animates alpha and both scale axes of the target together; X and
     * Y always share the same from and to values.
     */
    public class CreateAnimatorBuilder {
        /**
         * Property names that ObjectAnimator resolves to the view's setScaleX, setScaleY and
         * setAlpha setters.
         */
        public static final String SCALE_X = "scaleX";
        public static final String SCALE_Y = "scaleY";
        public static final String ALPHA = "alpha";
        public float scaleXFrom;
        public float scaleYFrom;
        public float scaleXTo;
        public float scaleYTo;
        public float alphaFrom;
        public float alphaTo;
        public AnimatorSet animatorSet;
        public View target;

        public CreateAnimatorBuilder(@NonNull View view, float scaleFrom, float scaleTo, float alphaFrom, float alphaTo) {
            target = view;
            this.scaleXFrom = scaleFrom;
            this.scaleYFrom = scaleFrom;
            this.scaleXTo = scaleTo;
            this.scaleYTo = scaleTo;
            this.alphaFrom = alphaFrom;
            this.alphaTo = alphaTo;
            animatorSet = new AnimatorSet();
        }

        private ObjectAnimator createAlphaObjectAnimation() {
            return createObjectAnimatorOfFloat(ALPHA, alphaFrom, alphaTo);
        }

        private ObjectAnimator createObjectAnimatorOfFloat(String propertyName, float from, float to) {
            return ObjectAnimator.ofFloat(target, propertyName, from, to);
        }

        private ObjectAnimator createScaleXObjectAnimation() {
            return createObjectAnimatorOfFloat(SCALE_X, scaleXFrom, scaleXTo);
        }

        private ObjectAnimator createScaleYObjectAnimation() {
            return createObjectAnimatorOfFloat(SCALE_Y, scaleYFrom, scaleYTo);
        }

        /**
         * Duration and delay are set on the whole set, so each of the three animators runs for the
         * given duration. The returned Builder is anchored on the alpha animator and lets the
         * caller order other animators relative to it.
         */
        public AnimatorSet.Builder create(int duration, int startDelay) {
            animatorSet.setDuration(duration);
            animatorSet.setStartDelay(startDelay);
            return animatorSet.play(createAlphaObjectAnimation()).with(createScaleYObjectAnimation()).with(createScaleXObjectAnimation());
        }

        public AnimatorSet getAnimatorSet() {
            return animatorSet;
        }
    }
}
