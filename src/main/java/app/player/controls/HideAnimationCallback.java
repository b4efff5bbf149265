/*
 * Runs when the hide animation ends and sets the controls view to GONE; after the
 * VisibilityController is released its view is null and nothing happens.
 */
package app.player.controls;

import android.view.View;

public class HideAnimationCallback implements AnimationEndListener.AnimationFinishCallback {

    public final VisibilityController visibilityController;

    public HideAnimationCallback(VisibilityController visibilityController) {
        this.visibilityController = visibilityController;
    }

    @Override
    public void onAnimationFinish() {
        if (null != this.visibilityController.animationView) {
            this.visibilityController.animationView.setVisibility(View.GONE);
        }
    }
}
