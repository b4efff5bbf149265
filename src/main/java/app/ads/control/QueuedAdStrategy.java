/*
 * Collects mid-roll ads in a cue-point tracker, kept sorted by AdItemComparator, and forwards
 * every media timer tick to that tracker; other rolls are prepared and played at once. pendingAd
 * holds the item last passed to prepareAds or playAdsWhenReady. On completion or resume it decides
 * whether playback returns to the content player or moves on. onAdPlayRequested and
 * onMediaTimerUpdated dereference midRollQueue, which release() sets to null.
 */
package app.ads.control;

import java.util.Collections;
import java.util.List;

import ads.ima.player.AdItemComparator;
import ads.ima.player.CuePointTracker;
import ads.ima.player.ImaAdPlayer;
import player.ads.item.AdsItem;
import app.player.core.BasePlayer;
import player.timer.PlaybackStatus;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.ads.control.ControlStrategy;

public class QueuedAdStrategy extends ControlStrategy implements CuePointTracker.AdsCallbacks {
    public CuePointTracker midRollQueue;
    public AdsItem pendingAd;
    /**
     * Same player as the one passed to super; once release() nulls it, playAdsWhenReady and
     * prepareAds become no-ops.
     */
    public AdsPlayer host;

    public QueuedAdStrategy(AdsPlayer adsPlayer) {
        super(adsPlayer);
        host = adsPlayer;
        midRollQueue = new CuePointTracker(this);
    }

    @Override
    public void playAdsWhenReady(AdsItem adsItem) {
        if (host != null) {
            pendingAd = adsItem;
            ImaAdPlayer player = (ImaAdPlayer) host;
            // Once the IMA player reports released, nothing plays, though pendingAd is still
            // updated.
            if (!player.released) {
                player.adsItem = adsItem;
                adsItem.toString();
                adsItem.playWhenReady();
            }
        }
    }

    @Override
    public void prepareAds(AdsItem adsItem) {
        if (host != null) {
            pendingAd = adsItem;
            ((ImaAdPlayer) host).prepareAds(adsItem);
        }
    }

    @Override
    public void onAdError() {
        // An error is handled like completion, so a failing non-mid-roll ad still advances to the
        // next video.
        onAllAdsCompleted();
    }

    @Override
    public void onAdPlayRequested(AdsItem adsItem) {
        if (isVideoRoll(VideoRoll.MID_ROLL, adsItem)) {
            // Mid-rolls are only queued and re-sorted, and the next video proceeds straight away.
            CuePointTracker tracker = midRollQueue;
            tracker.adItems.add(adsItem);
            Collections.sort(tracker.adItems, new AdItemComparator());
            playNextVideo();
        } else {
            prepareAndPlayAds(adsItem);
        }
    }

    @Override
    public void onAllAdsCompleted() {
        // Checks the item last prepared or played. For a mid-roll only the tracker's currentAd is
        // cleared; otherwise the ad player is stopped, the item released and the next video
        // started.
        if (isVideoRoll(VideoRoll.MID_ROLL, pendingAd)) {
            midRollQueue.currentAd = null;
        } else {
            if (adsPlayer != null && ((ImaAdPlayer)adsPlayer).adPlayer != null) {
                ((BasePlayer) ((ImaAdPlayer)adsPlayer).adPlayer).stop();
            }
            releaseAdsItem();
            playNextVideo();
        }
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus playbackStatus) {
        midRollQueue.onMediaTimerUpdated(playbackStatus);
    }

    @Override
    public void onMainMovieEnded() {
    }

    @Override
    public void onAdBreakReady(long adTimeMs) {
        if (pendingAd != null) {
            pendingAd.playWhenReady();
        }
    }

    @Override
    public void onVideoResumeRequested() {
        if(adsPlayer != null && ((ImaAdPlayer)adsPlayer).adPlayer != null) {
            ((ImaAdPlayer)adsPlayer).adPlayer.releasePlayer();
        }
        // Only a pending mid-roll resumes the content; for other rolls this method just releases
        // the ad player.
        if (isVideoRoll(VideoRoll.MID_ROLL, pendingAd)) {
            if (adsPlayer != null && ((ImaAdPlayer)adsPlayer).contentPlayer != null) {
                ((BasePlayer) ((ImaAdPlayer)adsPlayer).contentPlayer).resume(true);
            }
        }
    }

    @Override
    public void release() {
        // Empties and unlinks the tracker's list and drops its current ad and listener before
        // discarding the tracker; adsPlayer is nulled last, after releaseAdsItem.
        pendingAd = null;
        host = null;
        CuePointTracker tracker = midRollQueue;
        if (tracker != null) {
            List<AdsItem> items = tracker.adItems;
            if (items != null) {
                items.clear();
                tracker.adItems = null;
            }
            tracker.currentAd = null;
            tracker.listener = null;
            midRollQueue = null;
        }
        releaseAdsItem();
        adsPlayer = null;
    }
}
