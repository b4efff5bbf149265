package ads.ima.player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.player.ui.DelayedExecutor;

import player.ads.item.AdsItem;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;

import pl.lordator.player.track.model.VideoType;

/**
 * CuePointTracker monitors content playback and tells its listener when it is time to
 * <p>
 * 1) prepareAds()
 * 2) playAdsWhenReady()
 */
public class CuePointTracker implements MediaTimerListener {

    public static final long checkIntervalMillis = TimeUnit.SECONDS.toMillis(1);

    public AdsItem currentAd;

    public List<AdsItem> adItems;

    public AdsCallbacks listener;

    public interface AdsCallbacks {
        void prepareAds(AdsItem item);

        void playAdsWhenReady(AdsItem item);
    }

    public CuePointTracker(AdsCallbacks adsCallbacks) {
        this.listener = adsCallbacks;
        adItems = new ArrayList<>();
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus status) {
        if (!VideoType.MOVIE.equals(status.videoType)) {
            // Do nothing. We are focused on content video not adverts
            return;
        }

        long currentPositionMillis = status.positionMillis;
        int length = adItems.size();
        // AdsItem.instance marks "no candidate" and is compared with equals below.
        AdsItem testAd = AdsItem.instance;

        // Scans from the end, so with items in ascending showTime order the latest reached cue
        // point wins.
        for (int i = length - 1; i >= 0; i--) {
            AdsItem candidate = adItems.get(i);

            if (candidate.burned || candidate.prepared) {
                // do not listen to an ad that was already burned or prepared
                continue;
            }

            // Have we reached cuePoint
            if (currentPositionMillis >= candidate.showTime - AdsItem.DEFAULT_TIMEOUT_MS) {
                // prepare candidate
                testAd = candidate;
                break;
            }
        }

        if (!AdsItem.instance.equals(testAd)) {
            this.currentAd = testAd;

            // mark every ad before this.currentAd as burned
            for (AdsItem item : adItems) {
                if (testAd.equals(item)) {
                    break;
                }
                // Ads whose cue points were passed are burned and never played.
                item.burned = true;
            }
            this.listener.prepareAds(this.currentAd);
        }

        // Only an item that is prepared, not burned and not already set to play when ready is
        // scheduled.
        if ((this.currentAd != null) && !this.currentAd.burned && !this.currentAd.playWhenReady && this.currentAd.prepared) {
            // For example, showTime 60000 at position 59400 gives a 600 ms delay.
            long playIn = this.currentAd.showTime - currentPositionMillis;

            if (playIn < 0) {
                // A late tick plays at once.
                playIn = 0;
            }

            // play adsitem
            if (playIn <= checkIntervalMillis) {
                // Burned before scheduling so that the next tick cannot schedule it twice.
                this.currentAd.burned = true;

                DelayedExecutor executor = new DelayedExecutor(playIn);
                executor.execute(new PlayAdsTask(this));
            }
        }
    }

}
