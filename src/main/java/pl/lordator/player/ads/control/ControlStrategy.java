package pl.lordator.player.ads.control;

import app.text.util.StringConcat;
import ads.ima.player.CuePointTracker;
import ads.ima.player.ImaAdPlayer;
import ads.ima.player.PlayerEventForwarder;
import app.ads.control.AdBreakStrategy;
import app.ads.control.QueuedAdStrategy;
import app.player.core.BasePlayer;
import app.player.core.Player;
import player.ads.item.AdsItem;
import player.timer.PlaybackStatus;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.config.PlayerConfig;

/**
 * This class defines a strategy used to play video ads inside player.
 */
public abstract class ControlStrategy {

    /**
     * Log tag made of the "PLAYER " prefix followed by this class's simple name.
     */
    public static final String tag = StringConcat.simpleNameOf(ControlStrategy.class, StringConcat.newBuilderFrom("PLAYER "));

    public AdsPlayer adsPlayer;

    public ControlStrategy(AdsPlayer adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    /**
     * Creates a strategy instance depending on passed strategy type.
     *
     * @param itemCreator ads player controlled by the strategy
     * @param ads         type of strategy to be created
     * @return strategy instance
     */
    public static ControlStrategy create(AdsPlayer itemCreator,
                                         Type ads, PlayerConfig playerConfig) {
        // Only IMA yields AdBreakStrategy, the only strategy that receives playerConfig. OWN and a
        // null type both yield QueuedAdStrategy.
        if (Type.IMA.equals(ads)) return new AdBreakStrategy(itemCreator, playerConfig);
        else return new QueuedAdStrategy(itemCreator);
    }

    /**
     * Checks if passed ads item is of requested video roll type.
     */
    public boolean isVideoRoll(VideoRoll videoRoll, AdsItem adsItem) {
        // A null item gives false, but videoRoll itself must not be null.
        return adsItem != null && videoRoll.equals(adsItem.videoRoll);
    }

    /**
     * Player has finished playing main video and uses that information to play next
     * video from playlist.
     */
    public void playNextVideo() {
        // adsPlayer is nulled when the strategy is released
        if (adsPlayer != null) {
            // adsPlayer must be an ImaAdPlayer and its player a BasePlayer, or these casts throw
            // ClassCastException.
            ImaAdPlayer imaAdPlayer = (ImaAdPlayer) adsPlayer;
            PlayerEventForwarder eventForwarder = imaAdPlayer.eventForwarder;
            if (eventForwarder != null) {
                // The forwarder is switched off before next() is called, so the move to the next
                // playlist item happens with forwarding inactive.
                eventForwarder.enabled = false;
            }
            Player player = imaAdPlayer.contentPlayer;
            if (player != null) {
                ((BasePlayer) player).next();
            }
        }
    }

    public abstract void onMediaTimerUpdated(PlaybackStatus mediaPosition);

    public abstract void onMainMovieEnded();

    public abstract void onAdBreakReady(long positionMs);

    public abstract void onAdError();

    public abstract void onVideoResumeRequested();

    public abstract void onAllAdsCompleted();

    public abstract void onAdPlayRequested(final AdsItem adsRequest);

    public void prepareAndPlayAds(final AdsItem adsItem) {
        String fun = "prepareAndPlayAds(adsItem=" + adsItem + ")";
        // adsPlayer is nulled when the strategy is released

        if (adsPlayer != null) {
            ((ImaAdPlayer) adsPlayer).prepareAds(adsItem);
            // prepareAds always runs first. The item is stored and started only if the player is
            // not released after preparing, and on that path adsItem must be non-null.
            if (!((ImaAdPlayer) adsPlayer).released) {
                ((ImaAdPlayer) adsPlayer).adsItem = adsItem;
                adsItem.toString();
                adsItem.playWhenReady();
            }
        }
    }

    public void release() {
        // Must run before adsPlayer is nulled, because releaseAdsItem does nothing without it.
        // After release, every adsPlayer-based method here does nothing.
        releaseAdsItem();
        adsPlayer = null;
    }

    public void releaseAdsItem() {
        // adsPlayer is nulled when the strategy is released
        if (adsPlayer != null) {
            ((ImaAdPlayer) adsPlayer).releaseAdsItem();
        }
    }

    /**
     * In create, IMA selects AdBreakStrategy and any other value selects QueuedAdStrategy.
     */
    public enum Type {
        IMA,
        OWN
    }

    public interface AdsPlayer extends CuePointTracker.AdsCallbacks {
    }
}
