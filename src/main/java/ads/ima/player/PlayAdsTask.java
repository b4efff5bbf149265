/*
 * Runnable run later by a DelayedExecutor; it reads the tracker's current ad at run time and hands
 * it to playAdsWhenReady when both it and the listener are set.
 */
package ads.ima.player;

public class PlayAdsTask implements Runnable {

    public final CuePointTracker controller;

    public PlayAdsTask(CuePointTracker controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (
            this.controller.listener != null
                && this.controller.currentAd != null
        ) {
            controller.listener.playAdsWhenReady(this.controller.currentAd);
        }
    }
}
