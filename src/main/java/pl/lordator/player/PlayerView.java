/*
 * Extends the base player view so that the base always receives an EventForwarder as its listener.
 * The forwarder passes each callback to the application's listener and, for many of them, to an
 * analytics logger. Initializing builds a Gemius stream logger once, when the config carries a
 * server host, identifier and player id. It then points the forwarder at the current listener and
 * logger. release logs a close event, cuts the forwarder off, tears down the base view and
 * releases its controllers.
 */
package pl.lordator.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;

import okhttp3.OkHttpClient;

import player.PlayerListener;
import player.VideoInfo;
import player.ads.item.MessageItem;

import app.player.gemius.GemiusPlayerLogger;
import app.player.gemius.NoOpPlayerLogger;
import app.player.gemius.PlayerLogger;
import app.player.ui.PlayerUtils;

import pl.lordator.player.config.PlayerConfig;

public class PlayerView extends BasePlayerView {

    /**
     * One forwarder per view: re-initializing swaps its delegate and analytics rather than giving
     * the base view a new listener.
     */
    public EventForwarder forwarder = new EventForwarder();

    @Nullable
    public PlayerLogger analytics;

    @Nullable
    public PlayerListener listener;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Reuses the listener stored by the previous initialize; on the first call that is null, so
     * the forwarder gets an empty adapter.
     */
    @Override
    public void initialize(@NonNull PlayerConfig config) {
        initialize(config, listener);
    }

    public void release() {
        if (forwarder != null) {
            // The close event is logged before the logger is swapped out, otherwise it would reach
            // the no-op logger. The swap then drops any later callback that still reaches the
            // forwarder object.
            forwarder.analytics.logCloseEvent();
            forwarder.delegate = new PlayerListener.PlayerListenerAdapter();
            forwarder.analytics = new NoOpPlayerLogger();
        }
        forwarder = null;
        analytics = null;
        uninitialize();
        setFullscreen(false);
        // Releases the controllers and loader through PlayerUtils, then clears the fields so they
        // are no longer referenced; released records that this teardown ran.
        PlayerUtils.release(
                mediaController,
                toolbarController,
                relatedController,
                licenseView,
                thumbView,
                subtitleView,
                playerUiController,
                qualityController,
                videoPackLoader);
        mediaController = null;
        toolbarController = null;
        relatedController = null;
        subtitleView = null;
        licenseView = null;
        thumbContainer = null;
        clickableView = null;
        adsContainer = null;
        thumbView = null;
        playButton = null;
        playerUiController = null;
        qualityController = null;
        videoPackLoader = null;
        config = null;
        playerListener = null;
        rootView = null;
        released = true;
    }

    @Override
    public void initialize(@NonNull PlayerConfig config, @Nullable PlayerListener listener) {
        // Each call builds a new OkHttpClient; use the three-argument overload to share one.
        initialize(config, listener, new OkHttpClient());
    }

    @Override
    public void initialize(
            @NonNull PlayerConfig config, @Nullable PlayerListener listener,
            @NonNull OkHttpClient okHttpClient) {
        // The base view only ever sees the forwarder; the caller's listener is stored here and
        // attached to the forwarder below.
        super.initialize(config, forwarder, okHttpClient);
        this.listener = listener;
        // The logger is created only when all three Gemius fields are non-empty and none exists
        // yet, so a second initialize keeps the first logger even with a different config.
        // Example: a host and identifier set but an empty player id gives no logger, and the
        // forwarder gets the no-op one.
        if (!TextUtils.isEmpty(config.gemiusServerHost) &&
                !TextUtils.isEmpty(config.gemiusIdentifier) &&
                !TextUtils.isEmpty(config.gemiusPlayerId) &&
                analytics == null) {
            GemiusPlayerLogger gemiusLogger = new GemiusPlayerLogger(getContext(), config, this);
            analytics = gemiusLogger;
            PlayerConfig loggerConfig = gemiusLogger.config;
            // The stream Player is built from the logger's own config, then given the logger's
            // context and the volume its volume observer currently reads.
            gemiusLogger.player = new Player(loggerConfig.gemiusPlayerId,
                    loggerConfig.gemiusServerHost, loggerConfig.gemiusIdentifier, new PlayerData());
            gemiusLogger.player.setContext(gemiusLogger.context);
            gemiusLogger.volume = gemiusLogger.volumeObserver.getCurrentVolume();
        }
        // Avoid the forwarder delegating to itself
        if (!forwarder.equals(listener)) {
            // The no-op fallbacks keep both forwarder fields non-null, so its callbacks need no
            // null checks. When the listener is the forwarder itself, both fields keep their
            // previous values.
            if (analytics == null) {
                forwarder.analytics = new NoOpPlayerLogger();
            } else {
                forwarder.analytics = analytics;
            }
            if (listener == null) {
                forwarder.delegate = new PlayerListener.PlayerListenerAdapter();
            } else {
                forwarder.delegate = listener;
            }
        }
    }


    /**
     * Every callback calls the delegate first and the logger second, so if the delegate throws,
     * the event is not logged. Progress, end-of-buffering, bitrate, fullscreen, message, close and
     * destroy events reach only the delegate.
     */
    public static class EventForwarder implements PlayerListener {

        @NonNull
        public PlayerListener delegate;

        @NonNull
        public PlayerLogger analytics;

        public EventForwarder() {
            this.delegate = new PlayerListener.PlayerListenerAdapter();
            this.analytics = new NoOpPlayerLogger();
        }

        @Override
        public void showMessage(MessageItem message) {
            delegate.showMessage(message);
        }

        @Override
        public void closeActivity() {
            delegate.closeActivity();
        }

        @Override
        public void onAudioToggled(boolean isAudioOn) {
            delegate.onAudioToggled(isAudioOn);
            analytics.logVolumeChangeEvent(isAudioOn);
        }

        @Override
        public void onFullScreenToggled(boolean isFullscreen) {
            delegate.onFullScreenToggled(isFullscreen);
        }

        @Override
        public void onPlayerViewSizeChange(int newWidth, int newHeight) {
            delegate.onPlayerViewSizeChange(newWidth, newHeight);
            analytics.logChangeResolutionEvent(newWidth, newHeight);
        }

        @Override
        public void onVideoInfoPrepared(VideoInfo videoInfo) {
            delegate.onVideoInfoPrepared(videoInfo);
            analytics.logNewEvent(videoInfo);
        }

        @Override
        public void onVideoStarted(VideoInfo videoInfo) {
            delegate.onVideoStarted(videoInfo);
            // A start calls onStartPlaying before logging PLAY, whereas onVideoResumed logs PLAY
            // alone.
            analytics.onStartPlaying();
            analytics.logEvent(Player.EventType.PLAY, videoInfo);
        }

        @Override
        public void onVideoProgressChanged(int currentPosition, int videoLength) {
            delegate.onVideoProgressChanged(currentPosition, videoLength);
        }

        @Override
        public void onVideoStartBuffering() {
            delegate.onVideoStartBuffering();
            analytics.logEvent(Player.EventType.BUFFER);
        }

        @Override
        public void onVideoEndBuffering() {
            delegate.onVideoEndBuffering();
        }

        @Override
        public void onVideoResolutionChange(int previousResolution, int newResolution) {
            delegate.onVideoResolutionChange(previousResolution, newResolution);
            analytics.logChangeQualityEvent(previousResolution, newResolution);
        }

        @Override
        public void onVideoBitrateChange(int newBitrate) {
            delegate.onVideoBitrateChange(newBitrate);
        }

        @Override
        public void onVideoResumed(VideoInfo videoInfo) {
            delegate.onVideoResumed(videoInfo);
            analytics.logEvent(Player.EventType.PLAY, videoInfo);
        }

        @Override
        public void onVideoPaused(VideoInfo videoInfo) {
            delegate.onVideoPaused(videoInfo);
            analytics.logEvent(Player.EventType.PAUSE, videoInfo);
        }

        @Override
        public void onVideoEnded(VideoInfo videoInfo) {
            delegate.onVideoEnded(videoInfo);
            analytics.logEvent(Player.EventType.COMPLETE, videoInfo);
        }

        @Override
        public void onVideoSkipped(VideoInfo videoInfo) {
            delegate.onVideoSkipped(videoInfo);
            analytics.logEvent(Player.EventType.SKIP, videoInfo);
        }

        @Override
        public void onVideoStopped(VideoInfo videoInfo) {
            delegate.onVideoStopped(videoInfo);
            // Mirrors onVideoStarted: onStopPlaying runs before the STOP event is logged.
            analytics.onStopPlaying();
            analytics.logEvent(Player.EventType.STOP, videoInfo);
        }

        @Override
        public void onPlayerCreated(PlayerConfig config) {
            delegate.onPlayerCreated(config);
            analytics.onPlayerConfigProvided(config);
        }

        @Override
        public void onPlayerDestroyed() {
            delegate.onPlayerDestroyed();
        }
    }
}
