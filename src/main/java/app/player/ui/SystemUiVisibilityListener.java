/*
 * Listens for system UI visibility changes; when the new value is 0, it shows the player controls
 * and then schedules them to hide after hideTimeout. The owner's callback must be a
 * PlayerViewController. Without a callback or controller the change is ignored.
 */
package app.player.ui;

import android.view.View;

import player.PlayerViewController;
import app.player.controls.MediaController;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final SystemUiHider owner;

    public SystemUiVisibilityListener(SystemUiHider owner) {
        this.owner = owner;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        SystemUiHider.Callback callback = owner.callback;

        if (callback == null) {
            return;
        }

        MediaController controller = ((PlayerViewController) callback).playerController;

        if (controller == null) {
            return;
        }

        int myflags = 0;

        // Nothing is shown once the controller is released.
        if (visibility == myflags && !controller.released) {
            controller.visibilityController.show(true);

            controller.visibilityController.hide(controller.hideTimeout);
        }
    }

}
