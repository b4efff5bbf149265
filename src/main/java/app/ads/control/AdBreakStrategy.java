/*
 * Plays ads around a main movie by reacting to player callbacks. Timer ticks record the movie
 * time, and pre-roll requests are prepared and kept as the current ad, which a later ad-break
 * signal replays. Two shared fields decide whether a mid-roll is running: a positive movie time,
 * and the movie not having ended. That decides whether a finished or failed ad resumes the content
 * player or moves on to the next video.
 */
package app.ads.control;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import ads.ima.player.ImaAdPlayer;
import player.ads.item.AdsItem;
import app.player.core.BasePlayer;
import player.timer.PlaybackStatus;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.ads.control.ControlStrategy;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.model.VideoType;

public class AdBreakStrategy extends ControlStrategy {

    public final PlayerConfig config;

    /**
     * Second of the last ad break that was played; earlier ad breaks are not played again.
     */
    public int lastBreakSecond;

    public int movieDuration;

    /**
     * Nothing in this class clears this flag, so once it is set isMidRoll stays false for this
     * instance.
     */
    public boolean mainMovieEnded;
    public static final String logTag = "PLAYER " + AdBreakStrategy.class.getSimpleName();

    /**
     * Set only for pre-roll items in onAdPlayRequested, and onAdBreakReady does nothing while it
     * is null.
     */
    public AdsItem currentAd;

    public AdBreakStrategy(AdsPlayer host, PlayerConfig config) {
        super(host);
        this.config = config;
    }

    @Override
    public void onMainMovieEnded() {
        mainMovieEnded = true;
    }

    @Override
    public void onVideoResumeRequested() {
        // The host must be an ImaAdPlayer, since each access casts to it.
        if(adsPlayer != null && ((ImaAdPlayer)adsPlayer).adPlayer != null) {
            ((ImaAdPlayer)adsPlayer).adPlayer.releasePlayer();
        }
        // In a mid-roll the content player resumes in place; before any movie time or after the
        // movie ends, the next video starts instead.
        if (isMidRoll()) {
            if (adsPlayer != null && ((ImaAdPlayer)adsPlayer).contentPlayer != null) {
                ((BasePlayer) ((ImaAdPlayer)adsPlayer).contentPlayer).resume(true);
            }
        } else {
            playNextVideo();
        }
    }

    @Override
    public void onAdError() {
        Log.e(logTag, "onAdError() isMidRoll()=" + isMidRoll());
        // During a mid-roll an ad error is only logged and the content player is left as it is.
        if (!isMidRoll()) {
            playNextVideo();
        }
    }

    @Override
    public void onAdBreakReady(long adTimeMs) {
        // no ad break while the movie is kept watching within the configured seek range
        if (currentAd == null || (config.keepWatching && movieDuration <= config.seekSec)) {
            Log.w(logTag, "onAdBreakReady() can't playAdBreak adsItem=" + currentAd);
            return;
        }
        // Truncates to whole seconds, e.g. 90999 ms gives 90. A break at 60 after lastBreakSecond
        // 90 is skipped, while a repeated break at 90 plays again because equality passes.
        int adSecond = (int) TimeUnit.MILLISECONDS.toSeconds(adTimeMs);
        if (adSecond >= lastBreakSecond) {
            lastBreakSecond = adSecond;
            currentAd.playWhenReady();
        }
    }

    public final boolean isMidRoll() {
        return movieDuration > 0 && !mainMovieEnded;
    }

    @Override
    public void onAdPlayRequested(AdsItem adsItem) {
        String s = "onAdPlayRequested(adsItem=" + adsItem + ")";
        // Pre-rolls are stored and prepared; post-rolls are ignored here, and any other roll skips
        // straight to the next video.
        if (isVideoRoll(VideoRoll.PRE_ROLL, adsItem)) {
            currentAd = adsItem;
            prepareAndPlayAds(adsItem);
        } else if (!isVideoRoll(VideoRoll.POST_ROLL, adsItem)) {
            playNextVideo();
        }
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus playbackStatus) {
        if (VideoType.MOVIE.equals(playbackStatus.videoType)) {
            final int timeSec = playbackStatus.seconds;
            if (timeSec > 0) {
                movieDuration = timeSec;
            }
        }
    }

    @Override
    public void onAllAdsCompleted() {
        releaseAdsItem();
    }
}
