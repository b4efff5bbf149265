/*
 * Makes the PlayPauseView invisible when the animation it is attached to ends; a cancelled
 * animator also calls onAnimationEnd, so it hides then too.
 */
package app.player.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import pl.lordator.player.view.play.PlayPauseView;

public class HideOnEndListener extends AnimatorListenerAdapter {

    public final PlayPauseView view;

    public HideOnEndListener(PlayPauseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
