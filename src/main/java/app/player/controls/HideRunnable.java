/*
 * Posted to the main thread by VisibilityController's hide timer, so the animated hide runs there
 * and not on the timer thread.
 */
package app.player.controls;

public class HideRunnable implements Runnable {

    public final VisibilityController visibilityController;

    public HideRunnable(VisibilityController visibilityController) {
        this.visibilityController = visibilityController;
    }

    @Override
    public void run() {
        this.visibilityController.hide(true);
    }
}
