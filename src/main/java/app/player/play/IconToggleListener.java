/*
 * Inverts the drawable's flipped flag each time an animation ends, so the next draw turns the icon
 * through the other 90-degree range.
 */
package app.player.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class IconToggleListener extends AnimatorListenerAdapter {

    public final PlayIconDrawable drawable;

    public IconToggleListener(PlayIconDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        drawable.flipped = !drawable.flipped;
    }
}
