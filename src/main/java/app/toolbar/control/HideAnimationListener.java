/*
 * Runs when the toolbar hide animation ends and sets the controller's toolbar to GONE, doing
 * nothing if the controller's toolbar reference is already null.
 */
package app.toolbar.control;

import android.view.View;

import app.player.controls.AnimationEndListener.AnimationFinishCallback;

public class HideAnimationListener implements AnimationFinishCallback {

    public final ToolbarController controller;

    public HideAnimationListener(ToolbarController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationFinish() {
        if (controller.toolbar != null) {
            controller.toolbar.setVisibility(View.GONE);
        }
    }
}
