/*
 * Connects an article screen to a PlayerView. It builds the player configuration from app-level
 * and module-level settings, turns player callbacks into analytics events, forwards start and stop
 * notices to a VideoCallback, and exposes play, pause, resume and release. The setters must run
 * before initialize: createPlayerConfig returns null without both configurations, initialize does
 * nothing without a video callback, and networkInfo is read as soon as the player reports it was
 * created. Several callbacks share state. stopTimeSec is saved on stop and fed back as the seek
 * position. isPaused gates resume. isAutoplay and isRelatedVideo decide how showMessage handles
 * warnings.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import player.PlayerListener;
import player.VideoInfo;
import player.ads.item.MessageItem;
import player.ads.item.MessageTarget;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.fresco.FrescoThumbViewFactory;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.model.VideoType;

public class PlayerController implements PlayerListener {

    /**
     * Delay in seconds before the delayed playing-start event is checked and sent.
     */
    public static final int PLAY_TIME = 7;
    /**
     * SHOW_ADS and SKIP_ADS are the two values written to the player's preAdsCount.
     */
    public static final int SHOW_ADS = 1;
    public static final int SKIP_ADS = 0;

    @NonNull
    public NetworkInfo networkInfo;
    @Nullable
    public OnPlayerControllerListener onPlayerControllerListener;
    @Nullable
    public PlayerView playerView;
    @Nullable
    public Tracker tracker;
    @Nullable
    public VideoCallback videoCallback;

    @Nullable
    public ArticleConfiguration.Player appConfiguration;
    @Nullable
    public PlayerConfiguration moduleConfiguration;

    public boolean isAutoplay;
    public boolean isLive;
    public boolean isPaused;
    public boolean isRelatedVideo;
    /**
     * oldHeight and oldWidth are the size last applied by setSize. Both start at 0.
     */
    public int oldHeight;
    public int oldWidth;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the controller must be
     * created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Playback position in seconds, saved by onVideoStopped. It is cleared when a MOVIE-type video
     * starts or any video ends.
     */
    public int stopTimeSec;


    public PlayerController(@NonNull OnPlayerControllerListener onPlayerControllerListener,
                            @NonNull PlayerView playerView) {
        this.onPlayerControllerListener = onPlayerControllerListener;
        this.playerView = playerView;
    }

    private PlayerConfig createPlayerConfig(@NonNull String videoId, @Nullable String thumbUrl,
                                            @Nullable List<String> customTags) {
        if (appConfiguration == null || moduleConfiguration == null) {
            return null;
        }
        // A saved position means the video is being continued. For example, stopTimeSec 42 gives
        // seekSec 42 with skipBumper and keepWatching set to true, while 0 starts from the
        // beginning with the bumper.
        boolean skipVideo = stopTimeSec > 0;
        String description = moduleConfiguration.getContentUrl();
        String dfpArea = moduleConfiguration.getDfpArea();

        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(appConfiguration.getAppId(),
                        appConfiguration.getTenantId(),
                        appConfiguration.getSite(),
                        dfpArea,
                        videoId);
        builder.appVersion = appConfiguration.getAppVersion();
        builder.dfpId = appConfiguration.getDfpId();
        builder.dfpCmsId = appConfiguration.getDfpCmsId();
        builder.player = moduleConfiguration.getDfpSlot();
        builder.related = appConfiguration.isRelated();
        // A module that skips ads gets a pre-ad count of 0; otherwise it gets 1.
        builder.preAdsCount = moduleConfiguration.isSkipAds() ? SKIP_ADS : SHOW_ADS;
        builder.descriptionUrl = description;
        builder.seekSec = stopTimeSec;
        builder.customTags = customTags;
        builder.skipBumper = skipVideo;
        builder.keepWatching = skipVideo;
        // The configuration always starts unmuted and without autoplay; play() switches autoplay
        // on later for the muted autoplay path.
        builder.autoplay = false;
        builder.mute = false;
        builder.thumbUrl = thumbUrl;
        // The consent switches are copied one to one from the app configuration.
        ConsentConfig.ConsentConfigBuilder consentBuilder = new ConsentConfig.ConsentConfigBuilder();
        consentBuilder.gemiusEventsEnabled = appConfiguration.isGemiusEventsEnabled();
        consentBuilder.mediaStatsEnabled = appConfiguration.isMediaStatsEnabled();
        consentBuilder.kropkaEventsEnabled = appConfiguration.isKropkaEventsEnabled();
        consentBuilder.adsEnabled = appConfiguration.isAdsEnabled();
        consentBuilder.personalizedAdsEnabled = appConfiguration.isPersonalizedAdsEnabled();
        builder.consentConfig = new ConsentConfig(consentBuilder);
        builder.thumbViewFactory = new FrescoThumbViewFactory();
        builder.withGemius(appConfiguration.getGemiusHost(),
                appConfiguration.getGemiusIdentifier(),
                appConfiguration.getGemiusPlayerId());
        return builder.build();
    }

    private void hidePlayButton() {
        if (playerView != null && playerView.playerUiController != null
                && playerView.playerUiController.playButton != null) {
            playerView.playerUiController.playButton.hideButton(false);
        }
    }

    private boolean isActive() {
        return playerView != null && playerView.playerActivated;
    }

    private boolean isInitialized() {
        return playerView != null && playerView.playbackReady;
    }

    private boolean isWiFiConnection() {
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    private boolean isError(int type) {
        // Only message type 6 counts as an error here.
        return type == 6;
    }

    private boolean isWarning(int type) {
        // Message types 3, 4 and 5 count as warnings; every other type is neither a warning nor an
        // error.
        return type == 3
                || type == 4
                || type == 5;
    }

    private void onVideoWarning() {
        if (onPlayerControllerListener != null)
            onPlayerControllerListener.onVideoWarning();
    }

    private void playNext(@Nullable MessageTarget target) {
        // The target is cast to BasePlayerView, so a non-null target of any other type throws
        // ClassCastException.
        if (target != null) {
            ((BasePlayerView) target).next();
        }
    }

    private void playerStarted() {
        if (videoCallback != null) videoCallback.onPlayerStarted();
    }

    private void playerStopped() {
        if (videoCallback != null) videoCallback.onPlayerStopped();
    }

    private void playerTrackingTimer(int time, String event) {
        // Converts seconds to milliseconds, so 7 becomes a 7000 ms delay. When the posted task
        // runs, trackPlayerEvent sends the event only if the player is still playing at that
        // moment.
        int playTime = (int) TimeUnit.SECONDS.toMillis(time);
        handler.postDelayed(() -> trackPlayerEvent(event), playTime);
    }

    private void track(@NonNull Event event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

    private void trackPlayerEvent(String event) {
        if (playerView != null && playerView.isPlaying()) {
            track(Event.builder()
                    .name(event)
                    .parameter("GoogleTrackerCategory", "Detail")
                    .build());
        }
    }

    private void trackWifiConnectionForVideo() {
        track(Event.builder()
                .name(isWiFiConnection() ?
                        "VIDEO_WIFI_CONNECTION" :
                        "VIDEO_MOBILE_CONNECTION")
                .build());
    }

    public void initialize(@NonNull String videoId, @Nullable String thumbUrl, @Nullable List<String> customTags,
                           boolean isLive) {
        this.isLive = isLive;
        // Both are needed because the player's root view comes from the callback.
        if (playerView != null && videoCallback != null) {
            playerView.setPlayerRootView(videoCallback.getPlayerRootView());
            // The configuration passed here is null if either configuration setter was skipped.
            playerView.initialize(createPlayerConfig(videoId, thumbUrl, customTags), this, appConfiguration.getOkHttpClient());
        }
    }

    @Override
    public void closeActivity() {
    }

    @Override
    public void onAudioToggled(boolean audioOn) {
        track(Event.builder()
                .name("DETAL_VIDEO_WITH_SOUND_TOGGLE")
                .parameter("DETAL_VIDEO_SOUND_STATUS",
                        audioOn ? "SOUND_ON"
                                : "SOUND_OFF")
                .build());
    }

    @Override
    public void onFullScreenToggled(boolean fullscreenOn) {
        track(Event.builder()
                .name("DETAL_PLAYER_FULLSCREEN_TOGGLE")
                .parameter("DETAL_PLAYER_FULLSCREEN_STATUS",
                        fullscreenOn ? "FULLSCREEN_ENTER"
                                : "FULLSCREEN_EXIT")
                .build());
    }

    @Override
    public void onPlayerCreated(PlayerConfig playerConfig) {
        playerStarted();
        track(Event.builder()
                .name("PLAYER_INIT_STARTED")
                .build());
        trackWifiConnectionForVideo();
    }

    @Override
    public void onPlayerDestroyed() {
        // A paused player already reported its stop through onVideoPaused, so this check keeps the
        // callback from getting a second stop notice.
        if (!isPaused) {
            playerStopped();
        }
    }

    @Override
    public void onPlayerViewSizeChange(int playerWidth, int playerHeight) {

    }

    @Override
    public void onVideoBitrateChange(int bitrate) {

    }

    @Override
    public void onVideoEndBuffering() {

    }

    @Override
    public void onVideoEnded(VideoInfo videoInfo) {
        // Clearing the position makes the next configured video start from 0. isRelatedVideo then
        // makes later warnings advance to the next video in showMessage.
        stopTimeSec = 0;
        isRelatedVideo = true;
        track(Event.builder()
                .name("DETAL_VIDEO_ENDED")
                .parameter("VIDEO_TITLE", videoInfo.title)
                .build());
    }

    @Override
    public void onVideoInfoPrepared(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoPaused(VideoInfo videoInfo) {
        playerStopped();
        // Falls back to position 0 once the view has been released.
        int currentPosition = playerView == null ? 0 : playerView.getMainStreamTime();
        track(Event.builder()
                .name("DETAL_VIDEO_PAUSED")
                .parameter("VIDEO_TITLE", videoInfo.title)
                .parameter("TIME", Integer.toString(currentPosition))
                .parameter("TOTAL_TIME", Integer.toString(videoInfo.durationSec))
                .build());
        // Cancels the pending delayed event, so pausing before seven seconds of play never
        // produces it.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVideoProgressChanged(int position, int duration) {

    }

    @Override
    public void onVideoResolutionChange(int width, int height) {

    }

    @Override
    public void onVideoResumed(VideoInfo videoInfo) {
        playerStarted();
    }

    @Override
    public void onVideoSkipped(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo) {
        // Only a MOVIE-type start clears the saved position; any other video type keeps it.
        if (videoInfo.videoType == VideoType.MOVIE) {
            stopTimeSec = 0;
        }
        track(Event.builder()
                .name("PLAYER_INIT_ENDED")
                .build());
        track(Event.builder()
                .name("DETAL_VIDEO_STARTED")
                .parameter("VIDEO_TITLE", videoInfo.title)
                .build());
        track(Event.builder()
                .name(isLive ? "VIDEO_PLAYING_START_LIVE" : "VIDEO_PLAYING_START")
                .parameter("GoogleTrackerCategory", "Detail")
                .build());
        track(Event.builder()
                .name("VIDEO_PLAYING_INTENTIONAL_START")
                .build());
        // Sends the live or non-live variant of the delayed event seven seconds from now, provided
        // playback is still running then.
        playerTrackingTimer(PLAY_TIME, isLive ? "VIDEO_PLAYING_START_7S_LIVE" : "VIDEO_PLAYING_START_7S");
    }

    @Override
    public void onVideoStartBuffering() {

    }

    @Override
    public void onVideoStopped(VideoInfo videoInfo) {
        // Saves the main-stream position so a later configuration can seek back to it.
        stopTimeSec = playerView == null ? 0 : playerView.getMainStreamTime();
        track(Event.builder()
                .name("DETAL_VIDEO_STOPPED")
                .parameter("VIDEO_TITLE", videoInfo.title)
                .build());
    }

    public void pause() {
        if (playerView != null) {
            if (playerView.isPlaying()) {
                // isPaused is set only when the player was actually playing, so resume() restarts
                // only playback that this controller paused.
                isPaused = true;
            }
            playerView.pause();
        }
    }

    public void play() {
        // An activated player is simply resumed. Otherwise autoplay starts muted, and the player
        // is activated with autoplay forced on only if playback is not yet ready.
        if (moduleConfiguration != null && moduleConfiguration.isAutoplayAllowed()) {
            if (isActive()) {
                resume();
            } else if (playerView != null) {
                isAutoplay = true;
                playerView.setMute(true);
                if (!playerView.playbackReady) {
                    if (playerView.config != null) playerView.config.autoplay = true;
                    playerView.activatePlayer();
                }
                track(Event.builder()
                        .name("DETAL_VIDEO_WITH_SOUND")
                        .build());
            }
        }
    }

    public void release() {
        if (playerView != null) {
            playerView.release();
            // After release every player operation here becomes a no-op, because each one checks
            // playerView for null first.
            playerView = null;
        }
        // Drops any pending delayed event so it cannot run against a released player.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        onPlayerControllerListener = null;
        videoCallback = null;
    }

    public void resume() {
        // Resume needs the player to be ready and a pause made by this controller; otherwise the
        // call does nothing.
        if (isInitialized() && playerView != null && isPaused) {
            isPaused = false;
            playerView.resume();
        }
    }

    public void setAppConfiguration(@NonNull ArticleConfiguration.Player appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    public void setModuleConfiguration(@NonNull PlayerConfiguration moduleConfiguration) {
        this.moduleConfiguration = moduleConfiguration;
    }

    public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setSize(int width, int height) {
        // Layout params are replaced only when the size really changes. Because both old values
        // start at 0, a first call with 0 by 0 is skipped.
        if (playerView != null && (oldHeight != height || oldWidth != width)) {
            playerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            oldHeight = height;
            oldWidth = width;
        }
    }

    public void setTracker(@NonNull Tracker tracker) {
        this.tracker = tracker;
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    public void showMessage(MessageItem messageItem) {
        int messageItemType = messageItem.getType();
        boolean isWarning = isWarning(messageItemType);
        boolean isError = isError(messageItemType);
        // Checks run in this order: a warning during a related video advances to the next one; a
        // warning or error during autoplay hides the play button and notifies the listener;
        // anything else goes to the video callback. For example, type 6 with isRelatedVideo true
        // but isAutoplay false reaches the callback.
        if (isRelatedVideo && isWarning) {
            playNext(messageItem.target);
        } else if (isAutoplay && (isWarning || isError)) {
            hidePlayButton();
            onVideoWarning();
        } else if (videoCallback != null) {
            videoCallback.showMessage(messageItem);
        }
    }

    /**
     * Implemented by the screen that owns the controller; it receives only the autoplay warning
     * path from showMessage.
     */
    public interface OnPlayerControllerListener {
        void onVideoWarning();
    }

}
