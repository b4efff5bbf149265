/*
 * Adapts Android's three-callback animation listener to a single end-of-animation callback; start
 * and repeat events are ignored, and a null callback is allowed, in which case the animation ends
 * silently.
 */
package app.player.controls;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public AnimationFinishCallback callback;

    public AnimationEndListener(AnimationFinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.callback != null) {
            this.callback.onAnimationFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public interface AnimationFinishCallback {
        void onAnimationFinish();
    }
}
