/*
 * Abstract player core that turns playback callbacks into listener calls, PlayerEvent and
 * KropkaEvent posts on the shared EventBus, and updates on the BasePlayerView behind callback.
 * Subclasses supply the engine through the on* hooks, the can* guards and startPreBuffering, and
 * the builder picks which subclass is made. The playlist StepQueue drives sequencing: next() runs
 * its next PlayerAction against actionContext, and both insertItem and onVideoEnded call it. The
 * ended, buffering, movieEnded and preBuffered flags, plus the SessionStats flags, stop events
 * from repeating.
 */
package app.player.core;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import player.PlayerListener;
import player.VideoInfo;
import ads.ima.player.AdsPlayerSession;
import ads.ima.player.ImaAdPlayer;
import player.analytics.EventBus;
import video.lib.player.stats.session.SessionStats;
import app.player.controls.ControlsConfig;
import app.player.controls.EnabledControls;
import app.player.controls.HiddenControls;
import app.player.controls.HiddenNoPlayControls;
import app.player.controls.LiveControls;
import app.player.controls.LongHideControls;
import app.player.controls.NoPlayButtonControls;
import core.media.player.controller.exo.ExoPlayerController;
import player.PlayerViewController;
import app.player.playback.MediaPlayerPlayback;
import player.view.RenderManager;
import app.player.session.StepQueue;
import player.ads.item.AdsItem;
import player.ads.item.MessageItem;
import player.ads.item.PlayerAction;
import player.ads.item.PlayerContext;
import player.ads.item.VideoItem;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import app.player.controls.MediaController;
import app.player.controls.SeekBarController;

import okhttp3.OkHttpClient;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackStartEvent;
import pl.lordator.fidget.player.events.model.media_stats.UnloadEvent;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.PlayerType;
import pl.lordator.player.ads.control.ControlStrategy;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.view.media.PlayerSeekBar;
import pl.lordator.player.view.play.PlayButton;

public abstract class BasePlayer implements Player, MediaTimerListener {

    public static final String TAG = "PLAYER " + BasePlayer.class.getSimpleName();

    public String sourceUrl;

    public Context context;

    public PlayerConfig config;

    public PlayerListener listener;

    public RenderManager overlay;

    public PlayerCallback callback;

    public OkHttpClient httpClient;

    public PlayerContext actionContext;

    public SessionStats analyticsState;

    /**
     * Set on end and cleared on start, so stop() skips onVideoStopped after a natural end.
     */
    public boolean ended;

    /**
     * Keeps BUFFERING_START and BUFFERING_STOP posted in pairs, once per buffering span.
     */
    public boolean buffering;

    /**
     * Once set by release(), pause, stop and resume no longer reach the engine hooks.
     */
    public boolean released;

    /**
     * Set when a MOVIE item ends, and stop() then skips the UnloadEvent.
     */
    public boolean movieEnded;

    /**
     * Limits startPreBuffering to one call per item, and onVideoEnded clears it for the next one.
     */
    public boolean preBuffered;

    /**
     * The constructor does not set this, and while it is null, next and insertItem do nothing.
     */
    public StepQueue playlist;

    /**
     * Copies the shared collaborators from the builder, leaving playlist and all flags at their
     * defaults.
     */
    public BasePlayer(BasePlayerBuilder builder) {

        // read fields
        this.context = builder.context;
        this.config = builder.config;
        this.overlay = builder.overlay;
        this.actionContext = builder.mediaQueue;
        this.analyticsState = builder.analyticsState;
        this.callback = builder.callback;
        this.listener = builder.listener;
        this.sourceUrl = builder.sourceUrl;
        this.httpClient = builder.httpClient;
    }

    /**
     * For a movie, the message is put at the current index so it runs next; next() is called for
     * any item type.
     */
    public final void insertItem(MessageItem item) {
        if (playlist != null) {
            if (isMovieItem())
                playlist.steps.add(playlist.index, item);
            next();
        }
    }

    public final boolean isMovieItem() {
        VideoItem item = getActualPlaylistItem();
        return item != null && VideoType.MOVIE.equals(item.videoType);
    }

    /**
     * Seeking is allowed only more than one second away from the end. With duration 60000 and
     * position 59500 the gap is 500, so the result is false.
     */
    public boolean canSeekTo(long position) {
        return Math.abs(getDuration() - position) > 1000L;
    }

    /**
     * The order of checks decides priority: a hidden media controller beats every item type, and
     * bumper and advert beat live formats.
     */
    public ControlsConfig getConfiguration() {
        PlayerConfig config1 = this.config;
        VideoItem item1 = getActualPlaylistItem();
        if (item1 != null) {
            // Checking video type
            VideoType type = item1.videoType;
            if (!config1.mediaControllerVisible) {
                return new HiddenNoPlayControls();
            }
            if (VideoType.BUMPER.equals(type)) {
                return new NoPlayButtonControls();
            }
            if (VideoType.ADVERT.equals(type)) {
                return new LongHideControls();
            }
            // Checking format
            boolean activeLive = VideoType.MOVIE.equals(type) && FormatType.MPD_LIVE.equals(item1.format) || FormatType.HLS_LIVE.equals(item1.format);
            if (activeLive) {
                return new LiveControls();
            }
            if (VideoType.MOVIE.equals(type)) {
                return new EnabledControls();
            }
        }
        // Reached for a null item or for a type that is not a movie and not live.
        return new HiddenControls();
    }

    public void next() {
        // Runs an action only while the index is still inside the steps, and a null action is
        // skipped.
        if ((playlist != null) && (playlist.index < playlist.steps.size())) {
            PlayerAction playerAction = playlist.next();
            if (playerAction != null) {
                playerAction.execute(actionContext);
            }
        }
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus transition) {
        // Pre-buffering fires once the buffer is full and at most 10 seconds remain. With total
        // 120 and seconds 111, 9 remain, so it starts. Progress is forwarded to the listener on
        // every tick.
        if (!preBuffered) {
            // Get current status
            int seconds = transition.seconds;
            int total = transition.durationSeconds;

            // Start buffering the next item once everything is loaded and the end is near
            boolean preBufferingFlag = getBufferPercentage() == 100 && total - seconds <= 10;
            if (preBufferingFlag) {
                preBuffered = true;
                startPreBuffering();
            }
        }
        if (listener != null) {
            listener.onVideoProgressChanged(transition.seconds, transition.durationSeconds);
        }
    }

    /**
     * The sequence is: mark ended, post events, notify the listener, update the ad session and
     * view, then advance the playlist.
     */
    public void onVideoEnded() {
        ended = true;
        if (isMovieItem()) {
            movieEnded = true;

            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.PLAYING_END));
        }
        EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.ENDED, getActualPlaylistItem()));
        preBuffered = false;
        if (listener != null && getActualPlaylistItem() != null) {
            listener.onVideoEnded(new VideoInfo(getActualPlaylistItem()));
        }
        if (callback != null && getActualPlaylistItem() != null) {
            VideoItem endedItem = getActualPlaylistItem();
            // The callback must be a BasePlayerView, or this cast throws ClassCastException.
            BasePlayerView view = (BasePlayerView) callback;
            if (view.playbackReady) {
                ImaAdPlayer adsSession = view.cuePointManager;
                String message = "onVideoEnded(playlistItem=" + endedItem + ", playerCallback=" + view + ")";
                if (VideoType.MOVIE.equals(endedItem.videoType)) {
                    // Marks the main movie done and calls contentComplete on the IMA AdsLoader, so
                    // post-roll ads can be requested.
                    adsSession.movieEnded = true;
                    AdsPlayerSession adPlayer = adsSession.adsSession;
                    if (adPlayer != null) {
                        AdsLoader adsLoader = adPlayer.adsLoader;
                        if (adsLoader != null) {
                            adsLoader.contentComplete();
                        }
                    }
                    ControlStrategy controlStrategy = adsSession.controlStrategy;
                    if (controlStrategy != null) {
                        controlStrategy.onMainMovieEnded();
                    }
                }
                // This also holds for later non-movie items such as a post-roll, because the flag
                // stays set from the movie's end.
                if (adsSession.movieEnded) {
                    AdsItem adsItem = adsSession.adsItem;
                    // On the first end with a pending post-roll, only the flag is cleared and the
                    // view stays open; a later end then reaches the teardown branch.
                    if (adsItem != null && adsItem.hasPostRoll) {
                        adsItem.hasPostRoll = false;
                    } else if (view.playbackReady) {
                        // The controller's item and the seek bar's cue points are cleared before
                        // the view closes or shows related content.
                        MediaController mediaController = view.mediaController;
                        mediaController.videoItem = null;
                        SeekBarController seekBarController = mediaController.seekBarController;
                        if (seekBarController != null) {
                            seekBarController.player = null;
                            PlayerSeekBar seekBar = seekBarController.seekBar;
                            if (seekBar != null) {
                                seekBar.cuePoints = null;
                                seekBar.maxProgress = 0;
                            }
                        }
                        if (view.config.related) {
                            view.uninitialize();
                            view.relatedController.onPlaylistEnded();
                        } else {
                            view.close();
                        }
                    }
                }
                // The quality controller is torn down on every end while playback is ready,
                // whatever the item type.
                view.qualityController.uninitialize();
            }
        }
        // The playlist advances even after the view was closed above.
        next();
    }

    public void onVideoStarted() {
        ended = false;
        EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.STARTED, getActualPlaylistItem()));
        // Starting always closes an open buffering span, so a BUFFERING_STOP is not lost.
        onVideoStopBuffering();
        if (overlay != null) {
            overlay.show(this);
        }
        boolean startedFlag = listener != null && getActualPlaylistItem() != null;
        if (startedFlag) {
            listener.onVideoStarted(new VideoInfo(getActualPlaylistItem()));
        }
        if (callback != null) {
            VideoItem startedItem = getActualPlaylistItem();
            BasePlayerView view = (BasePlayerView) callback;
            if (view.playbackReady) {
                view.thumbView.hide();
                PlayerViewController playButtonController = view.playerUiController;
                if (!playButtonController.released) {
                    PlayButton playButton = playButtonController.playButton;
                    playButton.hideProgress();
                    playButton.setupButtonState(false);
                    if (playButtonController.playerConfig.mediaControllerVisible
                            && playButtonController.playButtonState.isPlayButtonVisible()) {
                        playButtonController.playButton.showButton();
                    }
                    // startedItem is assumed non-null here.
                    playButtonController.advert = startedItem.isAdvert();
                    playButtonController.refreshViews();
                }
            }
        }

        // LICENSE_ACQUIRED is posted on each start of a DRM movie, not once per session.
        boolean playingFlag = isMovieItem() && getActualPlaylistItem().hasDrm();
        if (playingFlag) {
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.LICENSE_ACQUIRED));
        }
        if (isMovieItem()) {
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.PLAYING));
        }
        // PLAYER_PLAY_READY and PlaybackStartEvent go out once per SessionStats.
        if (!analyticsState.playReadySent) {
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.PLAYER_PLAY_READY));

            EventBus.bus.post(new PlaybackStartEvent());
            analyticsState.playReadySent = true;
        }
    }

    public void onVideoStartBuffering() {
        // Buffering is reported only for movies whose buffer is not full, and only once until it
        // stops.
        if (isMovieItem() && getBufferPercentage() != 100 && !buffering) {
            if (listener != null) {
                listener.onVideoStartBuffering();
            }
            buffering = true;

            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.BUFFERING_START));
        }
    }

    public void onVideoStopBuffering() {
        if (isMovieItem() && buffering) {
            if (listener != null) {
                listener.onVideoEndBuffering();
            }

            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.BUFFERING_STOP));
            buffering = false;
        }
    }

    /**
     * The listener gets the item before the engine starts it. The PLAY event uses
     * getActualPlaylistItem after onPlay, which may differ from videoItem.
     */
    public void play(VideoItem videoItem) {
        String message = videoItem + " | next: " + videoItem.parentItem;
        listener.onVideoInfoPrepared(new VideoInfo(videoItem));
        onPlay(videoItem);
        VideoItem actualVideo = this.getActualPlaylistItem();
        EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.PLAY, actualVideo));
        // Sent once per session, on the first play of any item.
        if (!analyticsState.simpleLicenseSent) {
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.SIMPLE_LICENSE_ACQUIRED));
            analyticsState.simpleLicenseSent = true;
        }

        // Adverts do not count as a start, and the event type depends on the session's autostart
        // flag.
        if ((!actualVideo.isAdvert() && !analyticsState.playingStartSent)) {
            KropkaEvent startEvent = analyticsState.autostart
                    ? new KropkaEvent(KropkaEvent.Type.PLAYING_AUTOSTART)
                    : new KropkaEvent(KropkaEvent.Type.PLAYING_START);
            EventBus.bus.post(startEvent);
            analyticsState.playingStartSent = true;
        }
        ((BasePlayerView) callback).onPlayerChanged(this, videoItem);
    }

    public void pause(boolean isEvent) {
        if (!released && canPause()) {
            onPause(isEvent);
            listener.onVideoPaused(new VideoInfo(getActualPlaylistItem()));

            EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.PAUSE, getActualPlaylistItem()));
            if (isMovieItem()) {
                EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.PAUSED));
            }
        }
    }

    public void stop() {
        if (!released && canStop()) {
            // A stop after a natural end is not reported to the listener as a stop.
            if (!ended) {
                if (listener != null && getActualPlaylistItem() != null) {
                    listener.onVideoStopped(new VideoInfo(getActualPlaylistItem()));
                }
            }
            onStop();
            EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.STOP, getActualPlaylistItem()));
        }
        // Runs even when released or when canStop is false, so an unfinished movie always posts
        // UnloadEvent.
        if (!movieEnded && isMovieItem())  {
            EventBus.bus.post(new UnloadEvent());
        }
    }

    public void resume(boolean isEvent) {
        if (!released && canResume()) {
            onResume(isEvent);
            if (overlay != null) {
                overlay.show(this);
            }
            if (callback != null) {
                VideoItem actualItem = getActualPlaylistItem();
                ((BasePlayerView) callback).onPlayerChanged(this, actualItem);
            }
            if (listener != null) {
                listener.onVideoResumed(new VideoInfo(getActualPlaylistItem()));
            }
            EventBus.bus.post(new PlayerEvent(PlayerEvent.Type.RESUME, getActualPlaylistItem()));
            if (isMovieItem()) {
                EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.PLAYING));
            }
        }
    }

    @Override
    public void release() {
        if (overlay != null) {
            overlay.release();
            overlay = null;
        }
        listener = null;
        callback = null;
        released = true;
    }

    public abstract void onResume(boolean isEvent);

    /**
     * When this returns false, pause() posts no events and calls no listener.
     */
    public abstract boolean canPause();

    /**
     * Called once per item from the media timer when the end nears with a full buffer.
     */
    public abstract void startPreBuffering();

    public abstract void onStop();

    public abstract void onPause(boolean isEvent);

    public abstract boolean canStop();

    public abstract void onPlay(VideoItem videoItem);

    public abstract boolean canResume();

    public static class BasePlayerBuilder {

        public Context context;

        public PlayerConfig config;

        public RenderManager overlay;

        public PlayerContext mediaQueue;

        public SessionStats analyticsState;

        public PlayerCallback callback;

        public PlayerListener listener;

        public String sourceUrl;

        public OkHttpClient httpClient;

        public BasePlayerBuilder(Context context) {
            // Keeps the application context so the player does not hold the caller's Activity.
            this.context = context.getApplicationContext();
        }

        /**
         * Only MEDIA_PLAYER gets MediaPlayerPlayback; any other type, null included, gets
         * ExoPlayerController.
         */
        public BasePlayer build(PlayerType type) {
            String message = "Build with player type: " + type;
            if (PlayerType.MEDIA_PLAYER.equals(type)) {
                return new MediaPlayerPlayback(this);
            }
            return new ExoPlayerController(this);
        }
    }


}
