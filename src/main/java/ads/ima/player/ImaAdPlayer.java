/*
 * Connects the IMA SDK to the app's ad and content players. IMA drives ad playback through the
 * VideoAdPlayer methods and reads content progress here, while CuePointTracker callbacks
 * (prepareAds, playAdsWhenReady) start ad loading and playback. Ad events and errors go on to a
 * ControlStrategy. Player events reach IMA callbacks through a PlayerEventForwarder that is
 * switched on only while a loaded ad is playing. The session, forwarder and strategy exist only
 * when consent allows ads. IMA calls loadAd before playAd; release marks the object released so
 * later events are ignored, then tears everything down.
 */
package ads.ima.player;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import player.ads.item.AdsItem;
import player.ads.item.AdsLoadCallback;
import player.ads.item.AdvertInfo;
import player.ads.item.VideoItem;

import app.communication.RequestExecutor;
import app.communication.task.ImaAdsLoadTask;
import app.player.controls.MediaController;
import app.player.core.BasePlayer;
import app.player.core.Player;
import app.player.ui.Releasable;
import app.text.util.StringConcat;

import player.PlayerViewController;
import player.analytics.EventBus;
import player.errors.handler.AdErrorHandler;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.player.ads.control.ControlStrategy;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.view.play.PlayButton;

/**
 * Implements {@link com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer} on top of the ad player
 * and passes IMA ad events to the {@link ControlStrategy}.
 */
public class ImaAdPlayer implements VideoAdPlayer,
    AdsItem.AdsEventListener,
    MediaTimerListener,
    ContentProgressProvider,
    ControlStrategy.AdsPlayer,
    CuePointTracker.AdsCallbacks,
    Releasable {

    public static final String TAG = StringConcat.simpleNameOf(ImaAdPlayer.class, new StringBuilder("PLAYER "));

    public Player contentPlayer;
    public Player adPlayer;
    public AdsItem adsItem;
    /**
     * Starts at -1 and goes up by one at each CONTENT_PAUSE_REQUESTED, so the first ad break is
     * index 0; playAd passes it into AdvertInfo.
     */
    public int adIndex = -1;

    public MediaController cuePointsView;

    public ControlStrategy controlStrategy;

    /**
     * Set by release; once true, onAdError, onAdEvent, prepareAds and playAdsWhenReady do nothing.
     */
    public boolean released;
    public boolean adsAllowed;
    /** Set once the main movie of this session has ended; later ends close the view. */
    public boolean movieEnded;

    public AdsPlayerSession adsSession;

    public PlayerEventForwarder eventForwarder;

    public interface Host {

    }

    public Host host;

    /**
     * URL from the latest loadAd, cleared once playAd starts it; a non-empty value means a new ad
     * is waiting to be played.
     */
    public String pendingAdUrl;

    // Builder -------------------------------------------------------------------------------------

    public ImaAdPlayer(ImaAdPlayerBuilder builder) {

        contentPlayer = builder.contentPlayer;
        adPlayer = builder.adPlayer;
        cuePointsView = builder.cuePointsView;
        host = builder.host;

        // Without consent, adsSession, eventForwarder and controlStrategy stay null, which is why
        // several methods check them before use.
        if (!isConsentAdsEnabled(builder.playerConfig)) {
            // no consent for ads
            return;
        }

        builder.playerConfig.toString();

        // The session gets this object as both the video ad player and the content progress
        // provider, so IMA plays ads and reads content time through the methods below.
        AdsPlayerSession.SessionBuilder sessionBuilder = new AdsPlayerSession.SessionBuilder(builder.context);
        sessionBuilder.container = builder.container;
        sessionBuilder.videoPlayer = this;
        sessionBuilder.progressProvider = this;
        sessionBuilder.errorListener = new AdErrorHandler();

        // create and set
        adsSession = new AdsPlayerSession(sessionBuilder);

        // The forwarder registers itself on the EventBus in its constructor; release unregisters
        // it.
        eventForwarder = new PlayerEventForwarder();

        // The strategy gets this object as its AdsPlayer, so its decisions come back through the
        // methods here.
        controlStrategy = ControlStrategy.create(this, ControlStrategy.Type.IMA, builder.playerConfig);
    }

    public static class ImaAdPlayerBuilder {

        public Context context;
        public ViewGroup container;
        public Player contentPlayer;
        public Player adPlayer;
        public MediaController cuePointsView;

        public PlayerConfig playerConfig;
        public Host host;

        public ImaAdPlayerBuilder(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    public static boolean isConsentAdsEnabled(PlayerConfig playerConfig) {
        // Returns false when consentConfig is missing, so ads stay off unless consent is recorded
        // with adsEnabled set.
        return playerConfig.consentConfig != null && playerConfig.consentConfig.adsEnabled;
    }


    // VideoAdPlayer -------------------------------------------------------------------------------

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        // Duplicates are skipped, so each callback hears each forwarded event once; after release
        // the list is null and nothing is added.
        if (eventForwarder != null && eventForwarder.callbacks != null && !eventForwarder.callbacks.contains(videoAdPlayerCallback)) {
            eventForwarder.callbacks.add(videoAdPlayerCallback);
        }
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        // Both progress getters share progressOf, which reports not ready until the player has a
        // duration.
        return progressOf(adPlayer);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        return progressOf(contentPlayer);
    }

    @Override
    public int getVolume() {
        // Reports the music stream volume as a truncated percentage of its maximum: 7 of 15 gives
        // 7/15*100 = 46.67, returned as 46. It stays 0 with no ad player, no AudioManager or a
        // maximum of 0, the last case guarding the division.
        int volume = 0;

        if (adPlayer != null) {

            // The cast requires adPlayer to be a BasePlayer, whose context supplies the audio
            // service.
            AudioManager audioManager = (AudioManager) ((BasePlayer) adPlayer).context.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                double systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                double maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                volume = maxVolume <= 0 ? 0 : (int) (systemVolume / maxVolume * 100);
            }
        }

        return volume;
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        // Only records the ad; playback begins in playAd.
        pendingAdUrl = adMediaInfo.getUrl();

        if (eventForwarder != null) {
            eventForwarder.adMediaInfo = adMediaInfo;
            // Forwarding is switched off so playAd treats its next call as a new ad rather than a
            // resume, and no player events are reported against the new adMediaInfo before it
            // starts.
            eventForwarder.enabled = false;
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        if (!released) {
            Log.e(TAG, "onAdError(adErrorEvent=" + adErrorEvent.getError() + ")");

            controlStrategy.onAdError();
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        if (released) {
            Log.w(TAG, "onAdEvent(adEvent=" + adEvent + ") ignored");
            return;
        }

        AdEvent.AdEventType eventType = adEvent.getType();

        switch (eventType) {
            case CONTENT_PAUSE_REQUESTED:
                if (contentPlayer != null) {
                    // The break index advances only when a content player exists, just before
                    // content is paused for the ad.
                    ++adIndex;
                    ((BasePlayer) contentPlayer).pause(true);
                }
                break;
            case SKIPPED:
            case COMPLETED:
                if (!released) {
                    EventBus.bus.post(new AdKropkaEvent(AdKropkaEvent.Type.AD_STOP));
                }
                break;
            case CONTENT_RESUME_REQUESTED:
                controlStrategy.onVideoResumeRequested();
                break;
            case ALL_ADS_COMPLETED:
                controlStrategy.onAllAdsCompleted();
                break;
            case TAPPED:
                if (cuePointsView != null) {
                    cuePointsView.toggleView();
                }

                EventBus.bus.post(new AdKropkaEvent(AdKropkaEvent.Type.AD_CLICK));

                break;
            case STARTED:
                if (!released) {
                    EventBus.bus.post(new AdKropkaEvent(AdKropkaEvent.Type.AD_PLAY));
                }
                break;
            case AD_BREAK_READY:
                // The strategy receives the content position at which the break became ready.
                controlStrategy.onAdBreakReady(contentPlayer.getCurrentPosition());
                break;
            case LOG:
                // LOG events matter here only when they carry an errorCode.
                Map<String, String> adData = adEvent.getAdData();
                if (adData != null && adData.containsKey("errorCode")) {
                    String errorCode = adData.get("errorCode");
                    String errorMessage = adData.get("errorMessage");

                    // A 403 resumes content as if IMA had requested it; any other code is only
                    // logged. Comparing from the literal also copes with a missing errorCode.
                    if ("403".equals(errorCode)) {
                        Log.e(TAG, "onAdEvent Log with error code 403 call onVideoResumeRequested(). ErrorMessage:" + errorMessage);
                        controlStrategy.onVideoResumeRequested();
                    } else {
                        Log.e(TAG, "onAdEvent Log with error code " + errorCode + " ErrorMessage: " + errorMessage);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus status) {
        if (controlStrategy != null) {
            controlStrategy.onMediaTimerUpdated(status);
        }
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {

        // Pauses the ad player and updates the host's play button; the cast requires any host to
        // be a PlayerViewController.
        if (adPlayer != null) {
            ((BasePlayer) adPlayer).pause(false);
        }

        if (host != null) {
            PlayButton playButton = ((PlayerViewController) host).playButton;
            if (playButton != null) {
                playButton.setupButtonState(true);
            }
        }
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        // Goes on when an ad player exists and either a new URL is pending or forwarding is on.
        // Trace: loadAd sets the URL with forwarding off, so the first playAd builds and plays the
        // item, turns forwarding on and clears the URL. After pauseAd, a second playAd finds no
        // URL but forwarding on, so it resumes instead.
        if (adPlayer != null && (!TextUtils.isEmpty(pendingAdUrl) || (eventForwarder != null && eventForwarder.enabled))) {
            if (eventForwarder.enabled) {
                // resume paused ad
                ((BasePlayer) adPlayer).resume(false);
                return;
            }

            eventForwarder.enabled = true;

            // The advert item carries the main content's info from adsItem and an AdvertInfo with
            // the current break index, so adsItem must already be set by prepareAds or
            // playAdsWhenReady.
            VideoItem.Builder itemBuilder = new VideoItem.Builder(pendingAdUrl);
            itemBuilder.format = FormatType.MP4;
            itemBuilder.videoType = VideoType.ADVERT;
            itemBuilder.mainItemInfo = adsItem.mainItemInfo;
            itemBuilder.advertInfo = new AdvertInfo(adsItem, adIndex);
            VideoItem item = itemBuilder.build();

            ((BasePlayer) adPlayer).play(item);

            // Clearing the URL stops a repeated playAd without a new loadAd from replaying the ad;
            // it resumes it instead.
            pendingAdUrl = null;
        } else {
            // Reached when there is no ad player, or neither a pending URL nor an active ad; the
            // call is only logged.
            StringConcat.appendAndLogWarn(new StringBuilder("playAd adsPlayerController.play ignored. url="), pendingAdUrl, TAG);
        }
    }

    @Override
    public void playAdsWhenReady(AdsItem adsItem) {
        // Called through PlayAdsTask when CuePointTracker reaches a prepared ad's show time; the
        // item starts playback once it is ready.
        if (!released) {
            this.adsItem = adsItem;

            this.adsItem.toString();

            this.adsItem.playWhenReady();
        }
    }

    public final VideoProgressUpdate progressOf(Player player) {
        // A zero duration is taken to mean the video is not ready, so IMA gets
        // VIDEO_TIME_NOT_READY rather than a progress of 0 out of 0.
        if ((player == null) || (player.getDuration() == 0)) {
            // Video may not be ready
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        // Bumper items also report not ready, so IMA sees no progress while one plays.
        boolean isAdvert = player.getActualPlaylistItem() != null
            && VideoType.BUMPER.equals(player.getActualPlaylistItem().videoType);

        if (isAdvert) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        return new VideoProgressUpdate(player.getCurrentPosition(), player.getDuration());
    }

    @Override
    public void prepareAds(AdsItem adsItem) {
        // Called by CuePointTracker when playback nears an ad's cue point; starts loading that
        // item's IMA ads in the background.
        if (!released) {
            this.adsItem = adsItem;

            this.adsItem.toString();

            // prepared makes CuePointTracker skip this item on later timer ticks, so it is loaded
            // once; setting listener to this routes the item's events back here.
            this.adsItem.prepared = true;
            this.adsItem.listener = this;

            // The load task works with the session's objects, and AdsLoadCallback receives the
            // result for this item and task.
            ImaAdsLoadTask loadTask = new ImaAdsLoadTask(adsSession);
            loadTask.input = this.adsItem.adsInput;
            loadTask.callback = new AdsLoadCallback(this.adsItem, loadTask);
            new RequestExecutor().execute(loadTask);
        }
    }

    public void refreshCuePoints() {
        // Needs both a view to draw on and an ads item whose manager supplies the cue points.
        if (cuePointsView == null || adsItem == null) {
            Log.w(TAG, "refreshCuePoints() ignored");
            return;
        }

        ArrayList<Long> cuePoints = new ArrayList<>();
        AdsManager adsManager = adsItem.adsManager;
        if (adsManager != null) {
            // IMA cue points are in seconds, only positive ones are kept
            for (Float cuePoint : adsManager.getAdCuePoints()) {
                if (cuePoint > 0.0F) {
                    // Fractions are dropped: a cue point of 30.7 s becomes 30 and then 30000 ms.
                    // In IMA, 0 marks a pre-roll and a negative value a post-roll, so neither is
                    // shown.
                    cuePoints.add(TimeUnit.SECONDS.toMillis(cuePoint.longValue()));
                }
            }
        }

        // With no ads manager, an empty list is passed.
        cuePointsView.setCuePoints(cuePoints);
    }

    @Override
    public void release() {

        // Set first so IMA events arriving during teardown are ignored.
        released = true;

        // Must run before the session is released and nulled, because releaseAdsItem calls
        // adsSession.uninitialize.
        releaseAdsItem();

        if (eventForwarder != null) {
            EventBus.bus.unregister(eventForwarder);
            List<VideoAdPlayerCallback> callbacks = eventForwarder.callbacks;
            if (callbacks != null) {
                // Clearing and nulling the list turns addCallback, removeCallback and forwarding
                // into no-ops even if the forwarder is still referenced elsewhere.
                callbacks.clear();
                eventForwarder.callbacks = null;
            }
            eventForwarder = null;
        }

        if (adsSession != null) {
            adsSession.release();
            adsSession = null;
        }

        if (controlStrategy != null) {
            controlStrategy.release();
            controlStrategy = null;
        }

        contentPlayer = null;
        adPlayer = null;
    }

    public void releaseAdsItem() {

        // Hides the ad container, detaches the item and the listener set in prepareAds from the
        // ads manager, destroys the manager, resets the item's flags and drops it. With no current
        // item it only hides the container.
        if (adsSession != null) {
            adsSession.uninitialize();
        }

        if (adsItem != null) {
            BaseManager adsManager = adsItem.adsManager;
            if (adsManager != null) {
                adsManager.removeAdEventListener(adsItem);
                adsItem.adsManager.removeAdEventListener(adsItem.listener);
                adsItem.adsManager.removeAdErrorListener(adsItem.listener);
                adsItem.adsManager.destroy();
                adsItem.adsManager = null;
            }
            // Cleared so the item no longer counts as ready or waiting to play if it is still held
            // elsewhere.
            adsItem.isReadyToPlay = false;
            adsItem.playWhenReady = false;
            adsItem.adsInput = null;
            adsItem = null;
        }
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        if (eventForwarder != null && eventForwarder.callbacks != null) {
            eventForwarder.callbacks.remove(videoAdPlayerCallback);
        }
    }

    public void resumeAd() {
        // Resumes the ad player directly; unlike playAd it needs no pending URL or forwarding
        // state.
        if (adPlayer != null) {
            ((BasePlayer) adPlayer).resume(false);
        }
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        // Stops the ad player only; forwarding state and pendingAdUrl are left unchanged.
        if (adPlayer != null) {
            ((BasePlayer) adPlayer).stop();
        }
    }
}
