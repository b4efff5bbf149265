/*
 * Makes the PlayPauseView visible when the attached animation starts, so the view is on screen for
 * every frame of it.
 */
package app.player.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import pl.lordator.player.view.play.PlayPauseView;

public class ShowOnStartListener extends AnimatorListenerAdapter {

    public final PlayPauseView view;

    public ShowOnStartListener(PlayPauseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
