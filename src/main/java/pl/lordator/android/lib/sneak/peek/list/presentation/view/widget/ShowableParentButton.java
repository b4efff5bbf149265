/*
 * A button that fades its parent view in or out with a 600 ms alpha animation, instead of changing
 * its own visibility. hide and show look up the parent and skip it when it is already in the
 * wanted state. Otherwise they pass it to fadeOut or fadeIn, which change its visibility at the
 * end or at the start of the animation.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.widget.TypefaceAppCompatButton;

public class ShowableParentButton extends TypefaceAppCompatButton
{
    public static final int ANIMATION_DURATION_MILLIS = 600;
    public static final float FROM_ALPHA = 0F;
    public static final float TO_ALPHA = 1F;

    public ShowableParentButton(Context context) {
        super(context);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both make isHidden true, so show fades in
     * a parent in either state.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == VISIBLE;
    }

    public static boolean isHidden(View view) {
        return view.getVisibility() != VISIBLE;
    }

    /**
     * Returns null when the button has no parent or the parent is not a View, and then hide and
     * show do nothing.
     */
    @Nullable
    private android.view.View getParentView() {
        return getParent() instanceof android.view.View
            ? (android.view.View) getParent()
            : null;
    }

    public void fadeOut(final android.view.View view) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(TO_ALPHA, FROM_ALPHA);
        alphaAnimation.setDuration(ANIMATION_DURATION_MILLIS);
        // Fill-after keeps the alpha at 0 once the animation ends; the listener then sets GONE, so
        // the view also gives up its layout space.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new EmptyAnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });

        view.startAnimation(alphaAnimation);
    }

    public void fadeIn(final android.view.View view) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(FROM_ALPHA, TO_ALPHA);
        alphaAnimation.setDuration(ANIMATION_DURATION_MILLIS);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new EmptyAnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {
                // VISIBLE is set when the animation starts, so the view shows while its alpha
                // rises from 0 instead of appearing only at the end.
                view.setVisibility(VISIBLE);
            }
        });

        view.startAnimation(alphaAnimation);
    }

    public void hide() {
        // Fades the parent out only while it is visible
        Optional parent = Optional.ofNullable(getParentView());
        // Keeps the parent only if it exists and is visible; an absent parent and a non-visible
        // parent both end as null.
        Object visibleParent = (parent.isPresent() && !isVisible((View) parent.orElse(null)) ? Optional.empty() : parent).orElse(null);
        if(visibleParent != null) {
            fadeOut((View) visibleParent);
        }
    }

    public void show() {
        // Fades the parent in only while it is not visible
        Optional parent = Optional.ofNullable(getParentView());
        // An absent parent and a parent that is already VISIBLE both end as null, so no fade
        // starts.
        Object hiddenParent = (parent.isPresent() && !isHidden((View) parent.orElse(null)) ? Optional.empty() : parent).orElse(null);
        if(hiddenParent != null) {
            fadeIn((View) hiddenParent);
        }
    }

    /**
     * Implements every callback as empty, so fadeOut and fadeIn override only the one callback
     * each of them needs.
     */
    public class EmptyAnimationListener implements Animation.AnimationListener
    {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
