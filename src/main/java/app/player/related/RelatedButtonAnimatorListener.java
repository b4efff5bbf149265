/*
 * When the related button's animation ends without being cancelled, asks the RelatedController
 * behind the button's RelatedView to play its ready item.
 */
package app.player.related;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import pl.lordator.player.view.related.RelatedButton;
import pl.lordator.player.view.related.RelatedView;

public class RelatedButtonAnimatorListener extends AnimatorListenerAdapter {

    public final RelatedButton button;

    public RelatedButtonAnimatorListener(RelatedButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The button's listener must be a RelatedView and that view's listener a
        // RelatedController, or these casts throw ClassCastException.
        if (button.listener != null && !button.cancelled) {
            if (((RelatedView) button.listener).listener != null) {
                ((RelatedController) ((RelatedView) button.listener).listener)
                        .playRelated(((RelatedController)((RelatedView) button.listener).listener)
                                .ready);
            }
        }
        // Reset after every end, so one cancel suppresses only the run it interrupted.
        button.cancelled = false;
    }
}
