/*
 * Hosts a video player inside a RelativeLayout, wiring its controllers and driving each playback
 * from configuration to teardown. initialize stores the config and resets thumbnails, related and
 * toolbar state. activatePlayer binds the UI controller, sets up sound, analytics and a broadcast
 * manager, then loads video metadata or reuses cached metadata. onVideoPackProvided builds a
 * content player, an ad player, an IMA ad manager and a session controller, queues pre-playback
 * dialogs and registers timer listeners. Two flags, playerActivated and playbackReady, gate most
 * public calls, and uninitialize stops, releases and nulls every per-playback object before
 * clearing both flags.
 */
package pl.lordator.player;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import video.info.Cue;
import video.info.VideoFormat;
import video.info.VideoMetadata;
import app.cache.stats.DocumentReadyEvent;
import player.PlayerEngine;
import player.PlayerListener;
import player.PlayerViewController;
import player.RootView;
import ads.ima.player.ImaAdPlayer;
import app.player.core.BasePlayer;
import app.player.core.Player;
import app.player.core.PlayerCallback;
import player.view.RenderManager;
import app.player.session.ControllerCallback;
import app.player.session.CuePointTimes;
import app.player.session.PlaybackStep;
import app.player.session.PlayerSessionController;
import app.player.session.PlayerViewHost;
import app.player.session.VideoSelector;
import app.player.session.PlayerDependencies;
import app.player.session.VideoPackLoadCallback;
import player.ads.item.MessageTarget;
import player.ads.item.PlayerContext;
import player.ads.item.VideoItem;
import app.player.logotype.LogotypeList;
import app.player.quality.QualityController;
import app.player.related.RelatedController;
import player.analytics.EventBus;
import app.player.analytics.screen.ScreenSize;
import video.lib.player.stats.session.SessionStats;
import app.player.analytics.KropkaEventBuilder;
import app.player.analytics.EventComponents;
import app.player.analytics.PlayerAnalytics;
import app.dialog.GeoBlockedDialog;
import app.dialog.Age18Dialog;
import app.dialog.MobileNetworkDialog;
import app.dialog.UnsupportedFormatDialog;
import app.communication.RequestExecutor;
import app.communication.task.VastProviderTask;
import app.communication.task.AssetDetailTask;
import app.communication.task.ResultTask;
import player.view.ThumbView;
import player.timer.PlaybackTimer;
import app.player.ui.PlayerUtils;
import app.player.ui.Uninitializable;
import app.player.ui.logotype.LogotypeLoader;
import app.player.ui.logotype.LogotypeResultHandler;
import app.player.controls.MediaController;
import app.player.controls.SeekBarController;
import app.player.volume.SoundButton;
import app.player.volume.VolumeManager;
import app.player.overlay.LogotypeLoadCallback;
import app.player.overlay.transform.EmptyTransform;
import app.player.overlay.transform.ProductPlacementTransform;
import app.player.overlay.transform.ProviderTransform;
import app.player.overlay.transform.RatingTransform;
import app.player.overlay.transform.Transform;
import app.toolbar.control.ToolbarController;

import okhttp3.OkHttpClient;

import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.InitEvent;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.thumb.ThumbViewFactory;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.PlayerBroadcastManager;
import pl.lordator.player.view.logotype.LicenseView;
import pl.lordator.player.view.logotype.LogotypeView;
import pl.lordator.player.view.play.PlayButton;
import pl.lordator.player.view.related.RelatedView;
import pl.lordator.player.view.text.SubtitleTextView;
import pl.lordator.player.view.toolbar.Toolbar;

/**
 * {@link View} components responsible for displaying video player.
 * In addition this view requests media details and manages playback.
 */
public abstract class BasePlayerView extends RelativeLayout implements PlayerEngine,
        PlaybackStep, PlayerViewHost, PlayerContext, MessageTarget,
        PlayerCallback, PlayerViewController.ControllerListener, Uninitializable {

    /**
     * Null until initialize runs; activatePlayer does nothing while it is null, and setMute only
     * updates it when present.
     */
    public PlayerConfig config;
    /**
     * Created in onVideoPackProvided and nulled by uninitialize, so it exists only while a video
     * pack is being played.
     */
    public PlayerSessionController sessionManager;
    /**
     * Recreated on each activation from this view and the config; onSaveInstanceState reads its
     * player to save the main stream time.
     */
    public PlayerState playerState;
    @Nullable
    public PlayerActivationListener activationListener;

    /**
     * Stored by setPlayerRootView; the constructor passes this field while it is still null, so
     * there the call only assigns null and shows no fullscreen button.
     */
    public RootView rootView;
    /**
     * Created once in the constructor with this view as its target; its loading flag and cached
     * metadata decide in activatePlayer whether a new request is sent.
     */
    public VideoPackLoadCallback videoPackLoader;
    /**
     * Taken from initialize and handed to the player builder in onVideoPackProvided.
     */
    public OkHttpClient httpClient;
    /**
     * Built per playback in onVideoPackProvided; nulled by uninitialize, which is why
     * onVisibilityChanged checks it for null.
     */
    public PlaybackTimer mediaTimer;
    /**
     * Created in activatePlayer; onVideoPackProvided only builds playback when this is non-null
     * and the player is activated.
     */
    public PlayerAnalytics statsController;
    @Nullable
    public PlayerListener playerListener;
    /**
     * Created and initialized on each activation, then released and nulled by uninitialize.
     */
    public PlayerBroadcastManager broadcastManager;
    /**
     * Built once in the constructor and rebound to its views on every activation.
     */
    public PlayerViewController playerUiController;
    /**
     * Content player; it serves as the media queue's main stream and as the IMA content player.
     */
    public Player primaryPlayer;
    /**
     * Built from the same builder and player type as primaryPlayer and handed to the IMA manager
     * as its ad player.
     */
    public Player secondaryPlayer;

    public LicenseView licenseView;
    public SubtitleTextView subtitleView;
    public FrameLayout thumbContainer;
    public View clickableView;
    public PlayButton playButton;
    public AspectRatioFrameLayout videoContainer;
    public ViewGroup adsContainer;
    public MediaController mediaController;
    public ToolbarController toolbarController;
    public RelatedController relatedController;
    public QualityController qualityController;
    /**
     * IMA ad manager built per playback; onPlayerChanged asks it to refresh cue points for each
     * item.
     */
    public ImaAdPlayer cuePointManager;
    /**
     * Created lazily from the config's factory the first time initialize finds it null, then
     * reused and reloaded on later calls.
     */
    public ThumbView thumbView;

    /**
     * When true the view can not be configured anymore.
     */
    public boolean released;
    /**
     * True after {@link #activatePlayer()}, false again after {@link #uninitialize()}.
     */
    public boolean playerActivated;
    /**
     * Set to true when the video pack is provided to an activated player.
     * After call to {@link #uninitialize()} it will be turned to false.
     */
    public boolean playbackReady;
    /**
     * Created per activation with the autoplay flag; it records whether the document-ready and
     * init events were already posted, so each is posted at most once per activation.
     */
    public SessionStats sessionStats;

    /**
     * Delegates with a default style attribute of 0.
     */
    public BasePlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the shared layout into this view before any child lookup, since every
        // findViewById below depends on it.
        inflate(context, R.layout.player_view, this);

        // In the layout editor the method returns here, so all controllers and child references
        // stay null.
        if (isInEditMode()) {
            return;
        }

        licenseView = findViewById(R.id.license_view);
        subtitleView = findViewById(R.id.subtitle);

        thumbContainer = findViewById(R.id.thumb_container);
        clickableView = findViewById(R.id.clickable_view);
        playButton = findViewById(R.id.play_button);
        videoContainer = findViewById(R.id.video_container);
        adsContainer = findViewById(R.id.ads_container);

        // MediaController wraps the media container, and the toolbar controller wraps the toolbar
        // container and toolbar.
        mediaController = new MediaController(context, findViewById(R.id.media_container));
        toolbarController = new ToolbarController(context,
                findViewById(R.id.toolbar_container), findViewById(R.id.toolbar));
        relatedController = new RelatedController(this, findViewById(R.id.related_view));

        // The loader keeps this view as its target so it can hand loaded metadata back for
        // playback.
        videoPackLoader = new VideoPackLoadCallback(this);

        // This view is passed in three roles: the player view, the playback source and the
        // controller listener.
        PlayerViewController.Params params = new PlayerViewController.Params();
        params.playerView = this;
        params.playerController = mediaController;
        params.toolbarController = toolbarController;
        params.playButton = playButton;
        params.containerView = clickableView;
        params.playbackSource = this;
        params.controllerListener = this;
        playerUiController = new PlayerViewController(params);

        // Runs with the field's current value, which is null in a fresh instance.
        setPlayerRootView(rootView);

        // The quality controller shows its button through the toolbar controller and uses this
        // view both as its callbacks and as its player.
        QualityController.ControllerArgs args = new QualityController.ControllerArgs();
        args.controls = toolbarController;
        args.callbacks = this;
        args.player = this;
        qualityController = new QualityController(args);
    }

    /**
     * Builds player views with the current listener.
     *
     * @param config Configuration of the video presentation.
     */
    @Override
    public void initialize(@NonNull PlayerConfig config) {
        // Reuses the current listener, which is null on the first call unless one was set earlier.
        initialize(config, playerListener);
    }

    /**
     * Builds player views.
     *
     * @param config            Configuration of the video presentation.
     * @param eventHandler      Listener that can be used to catch video player events.
     */
    public void initialize(@NonNull PlayerConfig config, @Nullable PlayerListener eventHandler) {
        // A new OkHttpClient is built on each call through this overload.
        initialize(config, eventHandler, new OkHttpClient());
    }

    /**
     * Builds player views.
     *
     * @param config            Configuration of the video presentation.
     * @param eventHandler      Listener that can be used to catch video player events.
     * @param httpClient        Instance of ok http client.
     */
    public void initialize(@NonNull PlayerConfig config, @Nullable PlayerListener eventHandler,
                           @NonNull OkHttpClient httpClient) {

        // Once released is true, every initialize overload ends here with PlayerReleasedException.
        if (released) {
            throw new PlayerReleasedException();
        }

        // uninitialize current video player.
        uninitialize();

        this.config = config;
        playerListener = eventHandler;
        this.httpClient = httpClient;

        // Related state is reset for the new config: failed and requesting are cleared, and ready
        // follows relatedCountdownAnimation.
        final RelatedController related = relatedController;
        related.config = config;
        related.failed = false;
        related.requesting = false;
        related.ready = config.relatedCountdownAnimation;
        final RelatedView relatedView = related.relatedView;
        final ThumbViewFactory relatedFactory = config.thumbViewFactory;
        // The related thumb is created only while the adapter is null and a container exists, so
        // repeated initialize calls keep the same thumb and only reload its URL.
        if (relatedFactory != null && relatedView.adapter == null && relatedView.thumbContainer != null) {
            final ThumbView relatedThumb = relatedView.adapter = relatedFactory.createThumbView(relatedView.getContext());
            relatedView.thumbContainer.addView(relatedThumb.getView());
        }
        final String relatedThumbUrl = config.thumbUrl;
        if (relatedView.adapter != null) {
            relatedView.adapter.clear();
            relatedView.adapter.setImageUrl(relatedThumbUrl);
            relatedView.adapter.show();
        }
        // The related panel stays hidden until playback logic shows it.
        related.hide();

        // Toolbar visibility follows the config and is applied at once by refresh.
        toolbarController.ready = config.toolbarVisible;
        toolbarController.refresh();

        qualityController.config = config;

        // Needs a container and a factory; without a factory no thumbnail is ever shown.
        if (thumbView == null && thumbContainer != null && config.thumbViewFactory != null) {
            thumbView = config.thumbViewFactory.createThumbView(getContext());
            thumbContainer.addView(thumbView.getView());
        }
        // Clears the old image before loading config.thumbUrl so the previous video's thumbnail
        // does not linger.
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(config.thumbUrl);
            thumbView.show();
        }

        // Keeps the loader's config in step with the view so its AssetDetailTask uses the new
        // settings.
        if (videoPackLoader != null) {
            videoPackLoader.config = this.config;
        }

        // With autoplay off the view stays configured but idle until the caller invokes
        // activatePlayer.
        if (config.autoplay) {
            activatePlayer();
        }
    }

    /**
     * Uninitialize player views and call listeners.
     * Once view is uninitialize you have to use {@link #initialize(PlayerConfig, PlayerListener)}
     * to prepare view for the next playback.
     */
    @Override
    public void uninitialize() {
        // The thumbnail is shown again so it covers the video area once playback is torn down.
        if (thumbView != null) {
            thumbView.show();
        }

        // kind of stop
        if (playerActivated) {
            // Players are stopped only when a video pack was provided and both players exist; stop
            // is reached through the BasePlayer casts.
            if (playbackReady) {
                if (secondaryPlayer != null && primaryPlayer != null) {
                    ((BasePlayer) secondaryPlayer).stop();
                    ((BasePlayer) primaryPlayer).stop();
                }
            }
            // The listener learns of destruction before controllers are reset and resources
            // released.
            if (playerListener != null) {
                playerListener.onPlayerDestroyed();
            }
            // UI controllers and overlay views are reset first, then the session, players, ad
            // manager, timer, analytics and broadcast manager are released.
            PlayerUtils.uninitialize(playerUiController, qualityController,
                    toolbarController, mediaController,
                    subtitleView, licenseView);

            PlayerUtils.release(sessionManager, primaryPlayer, secondaryPlayer,
                    cuePointManager, mediaTimer, statsController, broadcastManager);
        }

        // dispose
        sessionManager = null;
        // These references are nulled whether or not the player was activated, so a second call
        // only reshows the thumbnail and reassigns nulls.
        primaryPlayer = null;
        secondaryPlayer = null;
        cuePointManager = null;
        mediaTimer = null;
        statsController = null;
        broadcastManager = null;
        sessionStats = null;

        // Clearing both flags makes pause, resume, next and the timer handlers treat the view as
        // idle until the next activation.
        playerActivated = false;
        playbackReady = false;
    }

    /**
     * Activates player and prepares playback to start.
     * <p>
     * By default this happens when {@link PlayerConfig#autoplay} is ON,
     * to disable it set the attribute to false.
     */
    public final void activatePlayer() {
        // Does nothing before initialize, when config is still null.
        final PlayerConfig config = this.config;
        if (config != null) {
            // Any earlier playback is torn down first, so activating twice restarts from a clean
            // state.
            uninitialize();
            // Set only after uninitialize, which would otherwise clear it.
            playerActivated = true;
            final PlayerActivationListener listener = activationListener;
            if (listener != null) {
                listener.onPlayerActivated();
            }

            // bind the view controller to its views
            final PlayerViewController controller = playerUiController;
            // Registers the controller as listener of the media controls, container clicks,
            // fullscreen helper and overlay, then hides controls and overlay without animation.
            controller.playerConfig = config;
            controller.playerController.setOnMediaControllerListener(controller);
            controller.containerView.setOnClickListener(controller);
            controller.fullscreenHelper.callback = controller;
            controller.overlayView.presenter = controller;
            final MediaController controllerMedia = controller.playerController;
            // A released media controller keeps its current visibility.
            if (!controllerMedia.released) {
                controllerMedia.visibilityController.hide(false);
            }
            controller.overlayView.hide(false);
            final PlayButton button = controller.playButton;
            // The play button shows its progress indicator while metadata and playback are being
            // prepared.
            button.progressVisible = true;
            button.progressBar.setVisibility(View.VISIBLE);

            (broadcastManager = new PlayerBroadcastManager(this, getContext())).initialize();
            if (playerListener != null) {
                playerListener.onPlayerCreated(config);
            }

            // set up sound controls
            config.toString();
            // Mute state comes from config.mute and muteOnStart, and userUnmuted is reset so a new
            // playback starts from the config's mute rule.
            final SoundButton volumeManager = mediaController.muteController;
            volumeManager.config = config;
            volumeManager.muted = config.mute;
            volumeManager.startMuted = config.muteOnStart;
            volumeManager.userUnmuted = false;
            volumeManager.applyMute();
            // The inner volume manager is optional and is initialized only when present.
            final VolumeManager soundButton = volumeManager.volumeManager;
            if (soundButton != null) {
                soundButton.initialize();
            }

            // A fresh PlayerState, SessionStats and PlayerAnalytics are built per activation; the
            // last also marks the view as ready for onVideoPackProvided.
            playerState = new PlayerState(this, config);
            sessionStats = new SessionStats(config.autoplay);
            statsController = new PlayerAnalytics(getContext(), new ScreenSize(getContext()), config);

            // config.videoId is compared with the cached metadata's title, so videoId must be
            // non-null here.
            final String playerId = config.videoId;
            final VideoPackLoadCallback loader = videoPackLoader;
            // While a request is in flight, neither a new request nor the cached path runs; the
            // pending response carries the flow on.
            if (loader != null && !loader.loading) {
                final VideoMetadata metadata = loader.videoPack;
                // Example: cached metadata whose title equals videoId skips the network and goes
                // straight to onVideoPackProvided; a different title or no cache starts an
                // AssetDetailTask with the loader as callback.
                if (metadata == null || !playerId.equals(metadata.title)) {
                    loader.loading = true;
                    loader.loadRequest = new AssetDetailTask(loader.config, playerId);
                    loader.loadRequest.callback = loader;
                    new RequestExecutor().execute(loader.loadRequest);
                } else {
                    // if video pack is already loaded request playback
                    final PlaybackStep view = loader.view;
                    // The loader's target is cast back to BasePlayerView, which is this view as
                    // set in the constructor.
                    if (view != null && metadata != null) {
                        ((BasePlayerView) view).onVideoPackProvided(metadata);
                    }
                }
            }
        }
    }

    /**
     * Toggles fullscreen mode.
     *
     * @param fullscreen If true sets fullscreen if false exists fullscreen mode.
     */
    public void setFullscreen(boolean fullscreen) {
        // Safe to call before construction completes wiring, since a null controller is skipped.
        final PlayerViewController controller = this.playerUiController;
        if (controller != null) {
            controller.setFullscreen(fullscreen);
        }
    }

    /**
     * Sets the root view used by the view controller.
     * When both are present the fullscreen button is shown.
     */
    public void setPlayerRootView(RootView rootView) {
        // The reference is stored even when the controller is missing, so a later setup can still
        // see it.
        this.rootView = rootView;
        final PlayerViewController controller = this.playerUiController;
        // A null root view leaves the controller's root view and fullscreen button as they were.
        if (controller != null && rootView != null) {
            controller.rootView = rootView;
            final ImageButton fullscreenButton = controller.playerController.fullscreenButton;
            if (fullscreenButton != null) {
                fullscreenButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets to true or false if player sound should be mute or not.
     */
    public void setMute(boolean mute) {
        // Before initialize there is no config to record the choice in, but the controls below are
        // still updated.
        if (config != null) {
            config.mute = mute;
        }
        final MediaController controller = mediaController;
        if (controller != null) {
            final SoundButton volumeManager = controller.muteController;
            if (volumeManager != null) {
                volumeManager.muted = mute;
                volumeManager.applyMute();
            }
        }
    }

    /**
     * Sets active paused state for the player.
     */
    public void pause() {
        // Three states are handled: playback ready, activated but waiting for metadata, and idle.
        if (playbackReady) {
            // A prepared player is paused, the play button is animated into its play state and the
            // controls are shown; an unprepared one is torn down fully.
            if (isPrepared()) {
                playerUiController.playButton.setupButtonStateWithAnimation(true);
                final MediaController controller = this.mediaController;
                if (!controller.released) {
                    final Player player = controller.player;
                    if (player != null) {
                        ((BasePlayer) player).pause(true);
                        controller.visibilityController.show(false);
                    }
                }
            } else {
                // playback is not prepared yet
                uninitialize();
            }
        } else if (playerActivated) {
            // activated, but the video pack was not provided yet
            uninitialize();
        } else {
            // When nothing is activated only the related controller is reset.
            if (relatedController != null) {
                relatedController.uninitialize();
            }
        }
    }

    /**
     * Sets active resume state for the player.
     */
    public void resume() {
        // Does nothing until a video pack has been provided.
        if (playbackReady) {
            playerUiController.playButton.setupButtonStateWithAnimation(false);
            mediaController.resume(true);
        }
    }

    /**
     * Start playback for next resource from the queue playlist.
     * If playback is not ready the related controller is told that the playlist ended.
     */
    public void next() {
        // Without ready playback there is nothing to advance, so the related controller is told
        // the playlist ended.
        if (playbackReady) {
            ((BasePlayer) primaryPlayer).next();
        } else if (relatedController != null) {
            relatedController.onPlaylistEnded();
        }
    }

    /**
     * Returns true if playback is ready and either player is playing.
     */
    public boolean isPlaying() {
        // Relies on both players being set whenever playbackReady is true.
        return playbackReady && (primaryPlayer.isPlaying() || secondaryPlayer.isPlaying());
    }

    /**
     * Return true if player is prepared for playback.
     */
    public boolean isPrepared() {
        // Like isPlaying, prepared means either the content or the ad player is prepared.
        return playbackReady && (primaryPlayer.isPrepared() || secondaryPlayer.isPrepared());
    }

    /**
     * Current position in seconds of the main video.
     * Returns 0 when the active item is not a movie.
     */
    @Override
    public int getMainStreamTime() {
        // Example: a movie item at 90,500 ms reports 90, since toSeconds truncates; any other
        // video type reports 0.
        int seconds = 0;
        Player player = primaryPlayer;
        if (player != null) {
            VideoItem currentVideo = player.getActualPlaylistItem();
            if (currentVideo != null && VideoType.MOVIE.equals(currentVideo.videoType)) {
                seconds = (int) TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition());
            }
        }
        return seconds;
    }

    /**
     * Called when the active player or playlist item changes.
     * Updates controls, logotypes, media controller, timer, cue points and quality selection.
     */
    public void onPlayerChanged(Player player, VideoItem videoItem) {
        // update playback state
        if (!playbackReady) {
            // Player switches reported before a video pack is provided are ignored.
            return;
        }

        final PlayerViewController controller = playerUiController;
        if (!controller.released) {
            // A playing player hides the progress indicator and shows the button; a paused or
            // buffering one shows progress and hides the button.
            if (controller.playButtonState.isPlayButtonVisible()) {
                final PlayButton button = controller.playButton;
                final boolean playing = player.isPlaying();
                button.setupButtonState(!playing);
                if (playing) {
                    button.hideProgress();
                    button.showButton();
                } else {
                    button.progressVisible = true;
                    button.progressBar.setVisibility(View.VISIBLE);
                    button.hideButton(true);
                }
            }
            // The advert flag drives refreshViews before the title is chosen.
            controller.advert = videoItem.isAdvert();
            controller.refreshViews();
            // Ordinal 1 shows lastVideoId, which onVideoPackProvided sets from the metadata's year
            // field; ordinal 2 shows adLabel; any other type clears the toolbar title.
            final int typeOrdinal = videoItem.videoType.ordinal();
            if (typeOrdinal == 1) {
                controller.overlayView.setTitle(controller.lastVideoId);
            } else if (typeOrdinal == 2) {
                controller.overlayView.setTitle(controller.adLabel);
            } else {
                final Toolbar toolbar = controller.overlayView.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle("");
                }
            }
            controller.setPlayButtonState(((BasePlayer) player).getConfiguration());
        }

        // logotypes
        final LicenseView licenseView = this.licenseView;
        final LogotypeList logotypes = videoItem.source;
        licenseView.clearLogotypes();
        if (logotypes != null && logotypes.logotypes.size() > 0) {
            for (Logotype logotype : logotypes) {
                // UNKNOWN positions are skipped, so no view is created for them.
                if (logotype.position != Logotype.Position.UNKNOWN) {
                    final LogotypeView view = new LogotypeView(licenseView.getContext());
                    // Uses the whole display, not this view, and orders the sides independent of
                    // rotation; for example 1080 by 2340 gives max 2340 and min 1080.
                    final int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                    final int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                    final int max = Math.max(widthPixels, heightPixels);
                    final int min = Math.min(widthPixels, heightPixels);
                    final LogotypeLoadCallback callback = new LogotypeLoadCallback(licenseView, view, logotype);
                    view.logotype = logotype;
                    // The longer display side is stored as the view's reference width.
                    view.originalWidth = max;
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    final int margin = view.margin;
                    params.setMargins(margin, margin, margin, margin);
                    // Position ordinals 0 to 5 map to top-left, top-right, top-center,
                    // bottom-left, bottom-right and bottom-center; any other ordinal gets margins
                    // but no alignment rule.
                    switch (logotype.position.ordinal()) {
                        case 0:
                            params.addRule(ALIGN_PARENT_TOP);
                            params.addRule(ALIGN_PARENT_LEFT);
                            break;
                        case 1:
                            params.addRule(ALIGN_PARENT_TOP);
                            params.addRule(ALIGN_PARENT_RIGHT);
                            break;
                        case 2:
                            params.addRule(ALIGN_PARENT_TOP);
                            params.addRule(CENTER_HORIZONTAL);
                            break;
                        case 3:
                            params.addRule(ALIGN_PARENT_BOTTOM);
                            params.addRule(ALIGN_PARENT_LEFT);
                            break;
                        case 4:
                            params.addRule(ALIGN_PARENT_BOTTOM);
                            params.addRule(ALIGN_PARENT_RIGHT);
                            break;
                        case 5:
                            params.addRule(ALIGN_PARENT_BOTTOM);
                            params.addRule(CENTER_HORIZONTAL);
                            break;
                        default:
                            break;
                    }
                    view.layoutParams = params;
                    view.setLayoutParams(params);
                    // Each logotype view starts invisible when added.
                    view.setVisibility(View.INVISIBLE);
                    // Type ordinals 1 to 3 use bundled drawables decoded synchronously; ordinals 0
                    // and 4 are loaded from a URL.
                    switch (logotype.type.ordinal()) {
                        case 1: {
                            int resId;
                            // Only the three known rating names map to drawables; an empty or
                            // unknown name leaves resId 0, so no bitmap is set and the callback is
                            // not called, though the view is still added.
                            if (!TextUtils.isEmpty(logotype.name)) {
                                switch (logotype.name) {
                                    case "video_rating_12":
                                        resId = R.drawable.video_rating_12;
                                        break;
                                    case "video_rating_16":
                                        resId = R.drawable.video_rating_16;
                                        break;
                                    case "video_rating_18":
                                        resId = R.drawable.video_rating_18;
                                        break;
                                    default:
                                        Log.e(LogotypeView.TAG, "No case for logotype: " + logotype.name);
                                        resId = 0;
                                        break;
                                }
                            } else {
                                resId = 0;
                            }
                            if (resId != 0) {
                                final Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resId);
                                view.setImageBitmap(bitmap);
                                // The callback receives the decoded bitmap's pixel size.
                                callback.onSuccess(bitmap.getWidth(), bitmap.getHeight());
                            }
                            break;
                        }
                        case 2: {
                            final Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(),
                                    R.drawable.product_placement);
                            view.setImageBitmap(bitmap);
                            callback.onSuccess(bitmap.getWidth(), bitmap.getHeight());
                            break;
                        }
                        case 3: {
                            final Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(),
                                    R.drawable.product_placement_final);
                            view.setImageBitmap(bitmap);
                            callback.onSuccess(bitmap.getWidth(), bitmap.getHeight());
                            break;
                        }
                        case 0:
                        case 4:
                            // remote logotype
                            if (!TextUtils.isEmpty(logotype.name) && logotype.name.startsWith("http")) {
                                final Context context = view.getContext();
                                final String url = logotype.name;
                                final Context applicationContext = context.getApplicationContext();
                                // RATING_ICON uses RatingTransform, PROVIDER_LOGO and UNKNOWN use
                                // ProviderTransform, either product placement type uses
                                // ProductPlacementTransform, and any other type uses
                                // EmptyTransform, each built from the display's longer and shorter
                                // sides.
                                final Transform transform = Logotype.Type.RATING_ICON.equals(logotype.type)
                                        ? new RatingTransform(max, min)
                                        : !Logotype.Type.PROVIDER_LOGO.equals(logotype.type)
                                        && !Logotype.Type.UNKNOWN.equals(logotype.type)
                                        ? !Logotype.Type.PRODUCT_PLACEMENT.equals(logotype.type)
                                        && !Logotype.Type.PRODUCT_PLACEMENT_FINAL.equals(logotype.type)
                                        ? new EmptyTransform(max, min) : new ProductPlacementTransform(max, min)
                                        : new ProviderTransform(max, min);
                                // The loader runs through RequestExecutor, and
                                // LogotypeResultHandler later passes the result to the view and
                                // the load callback.
                                final LogotypeLoader loader = new LogotypeLoader(applicationContext, true, false);
                                loader.input = url;
                                loader.transformer = transform;
                                loader.callback = new LogotypeResultHandler(view, callback);
                                new RequestExecutor().execute(loader);
                            }
                            // fall through
                        default:
                            Log.e(LogotypeView.TAG, "Logotype oot supported case" + logotype.type);
                            break;
                    }
                    // Each view is both tracked in logotypeViews and added as a child, so
                    // clearLogotypes can find it on the next item.
                    licenseView.logotypeViews.add(view);
                    licenseView.addView(view);
                }
            }
        }

        // The media controller is pointed at the new player before the timer dispatches status, so
        // the first status reaches a controller already bound to that player.
        updateMediaController(player, videoItem, playerListener);

        // The shared timer is retargeted to the new player and reports its status at once.
        final PlaybackTimer timer = mediaTimer;
        timer.mediaPlayer = player;
        timer.dispatchStatus();
        cuePointManager.refreshCuePoints();

        // quality selection
        final QualityController quality = qualityController;
        // Quality choice needs at least two tracks; with fewer the quality controller is
        // uninitialized.
        Cue selectedFormat = null;
        final List<Cue> formats = videoItem.trackInfos;
        if (formats != null && formats.size() >= 2) {
            quality.streams = videoItem.trackInfos;
            final ToolbarController qualityToolbar = quality.controls;
            qualityToolbar.listener = quality;
            // The quality button is shown only for MOVIE items, though the streams are still
            // stored for other types.
            qualityToolbar.setQualityButtonVisibility(VideoType.MOVIE.equals(videoItem.videoType));
            for (Cue format : formats) {
                // A track matches when its fontName equals the item's format string and its
                // offsetX equals the item's position; with no match selectedStream becomes null.
                if (format.fontName.equals(videoItem.format.toString()) && format.offsetX == videoItem.position) {
                    selectedFormat = format;
                    break;
                }
            }
            quality.selectedStream = selectedFormat;
            // Returning here skips the uninitialize that handles the no-choice case.
            return;
        }
        quality.uninitialize();
    }

    /**
     * Restores main stream time from previously saved state.
     *
     * @param state State from {@link #onSaveInstanceState()}
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // When playback is not ready the saved state is not read and super receives null.
        Parcelable superState = null;
        if (playbackReady) {
            final PlayerState currentState = this.playerState;
            final PlayerState.SavedState savedState = (PlayerState.SavedState) state;
            superState = savedState.getSuperState();
            final int mainStreamTime = savedState.mainStreamTime;
            // Example: a saved time of 120 sets keepWatching true and seekSec 120; a saved time of
            // 0 sets keepWatching false and seekSec 0.
            final boolean resume = mainStreamTime > 0;
            final PlayerConfig stateConfig = currentState.config;
            stateConfig.keepWatching = resume;
            stateConfig.keepWatching = resume;
            stateConfig.seekSec = mainStreamTime;
        }
        super.onRestoreInstanceState(superState);
    }

    /**
     * Saves main stream time when playback is ready, otherwise returns null.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // Only ready playback is saved; the position comes from the current PlayerState's player.
        if (playbackReady) {
            final PlayerState currentState = this.playerState;
            final Parcelable superState = super.onSaveInstanceState();
            final PlayerState.SavedState savedState = new PlayerState.SavedState(superState);
            savedState.mainStreamTime = currentState.player.getMainStreamTime();
            return savedState;
        }
        // The superclass still runs, but its state is dropped and null is returned.
        super.onSaveInstanceState();
        return null;
    }

    /**
     * Notifies the listener about a changed, non-empty size.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Example: 0x0 to 1080x608 notifies; 1080x608 to the same size does not; any change to a
        // zero width or height does not.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        boolean sizeChanged = oldWidth != width || oldHeight != height;
        boolean noEmptySize = width > 0 && height > 0;
        if (sizeChanged && noEmptySize && playerListener != null) {
            playerListener.onPlayerViewSizeChange(width, height);
        }
    }

    /**
     * Called from the view component responsible for loading item details
     * to set up player views.
     *
     * @param videoPack Details of the loaded resource.
     */
    public void onVideoPackProvided(@NonNull VideoMetadata videoPack) {
        // Both conditions come from activatePlayer; metadata arriving after uninitialize or
        // without activation triggers a full teardown instead.
        if (statsController != null && playerActivated) {
            // Set first so later steps and callbacks see the playback as ready.
            playbackReady = true;

            // clip statistics
            final EventComponents tracker = statsController.components;
            // Clip counts come from the WIDEO and BUMPER entries, 0 when missing; for example
            // WIDEO length 3 and no BUMPER give offsets 3 and 0.
            final Map<VideoClipType, VideoFormat> clips = videoPack.ads.sourcesByType;
            final VideoFormat videoClip = clips.get(VideoClipType.WIDEO);
            final int videoClips = videoClip != null ? videoClip.length : 0;
            final VideoFormat bumperClip = clips.get(VideoClipType.BUMPER);
            final int bumperClips = bumperClip != null ? bumperClip.length : 0;
            final KropkaEventBuilder statsData = tracker.eventBuilder;
            statsData.timeOffset = videoClips;
            statsData.lengthOffset = bumperClips;
            statsData.document = videoPack;

            // The related controller gets the metadata and a cleared failure flag for its
            // suggestions.
            relatedController.metadata = videoPack;
            relatedController.failed = false;
            playerUiController.lastVideoId = videoPack.year;

            // create player for main stream
            final PlayerConfig playerConfig = config;
            // One builder configures both players, so they share config, listener, HTTP client,
            // render overlay, stats and this view as media queue and callback.
            final BasePlayer.BasePlayerBuilder playerBuilder = new BasePlayer.BasePlayerBuilder(getContext());
            playerBuilder.mediaQueue = this;
            playerBuilder.config = playerConfig;
            playerBuilder.listener = playerListener;
            playerBuilder.httpClient = httpClient;
            playerBuilder.overlay = new RenderManager(videoContainer);
            playerBuilder.analyticsState = sessionStats;
            playerBuilder.sourceUrl = playerConfig.sessionId;
            playerBuilder.callback = this;
            primaryPlayer = playerBuilder.build(PlayerUtils.getPlayerType(playerConfig, videoPack));
            secondaryPlayer = playerBuilder.build(PlayerUtils.getPlayerType(playerConfig, videoPack));

            // The IMA manager plays ads on the secondary player, content on the primary one, and
            // draws cue points on the media controller.
            final ImaAdPlayer.ImaAdPlayerBuilder adsBuilder = new ImaAdPlayer.ImaAdPlayerBuilder(getContext());
            adsBuilder.container = adsContainer;
            adsBuilder.adPlayer = secondaryPlayer;
            adsBuilder.contentPlayer = primaryPlayer;
            adsBuilder.cuePointsView = mediaController;
            adsBuilder.host = playerUiController;
            adsBuilder.playerConfig = config;
            cuePointManager = new ImaAdPlayer(adsBuilder);

            // The session controller takes its supported formats from the primary player, so that
            // player must be built first.
            final PlayerSessionController.Builder sessionParams = new PlayerSessionController.Builder(getContext());
            sessionParams.formatProvider = primaryPlayer.getSupportedFormats();
            sessionParams.config = config;
            sessionParams.playerState = sessionStats;
            sessionParams.view = this;
            final PlayerSessionController manager = new PlayerSessionController(sessionParams, null);
            sessionManager = manager;

            // The document-ready events are posted once per SessionStats, meaning once per
            // activation.
            final SessionStats readyStats = manager.playerState;
            if (!readyStats.documentReadySent) {
                KropkaEvent event = new KropkaEvent(KropkaEvent.Type.DOCUMENT_READY);
                EventBus.bus.post(event);
                DocumentReadyEvent readyEvent = new DocumentReadyEvent();
                EventBus.bus.post(readyEvent);
                readyStats.documentReadySent = true;
            }

            // The metadata is shared with the selector and the session only when a selector
            // exists.
            final VideoSelector mainQueue = manager.selector;
            if (mainQueue != null) {
                mainQueue.videoPack = videoPack;
                manager.session.videoPack = videoPack;
            }

            // collect steps required before playback
            final PlayerDependencies checker = manager.dependencies;
            if (checker != null) {
                final boolean canPlay;
                if (!videoPack.autoPlay) {
                    checker.steps.steps.add(new UnsupportedFormatDialog());
                    canPlay = false;
                } else if (!videoPack.live) {
                    if (NetworkInfo.Type.MOBILE.equals(checker.networkInfo.getType())) {
                        checker.steps.steps.add(new MobileNetworkDialog());
                    }
                    if (!checker.config.keepWatching && videoPack.adult) {
                        checker.steps.steps.add(new Age18Dialog());
                    }
                    canPlay = true;
                } else {
                    checker.steps.steps.add(new GeoBlockedDialog());
                    canPlay = false;
                }
                // Playable content with ads first fetches VAST asynchronously and continues
                // through ControllerCallback; without ads the manager requests the video pack
                // directly; otherwise it prepares playback.
                if (canPlay) {
                    if (videoPack.ads != null) {
                        final ResultTask adsTask = new VastProviderTask(manager.config, videoPack);
                        adsTask.callback = new ControllerCallback(manager);
                        new RequestExecutor().execute(adsTask);
                    } else {
                        manager.requestVideoPack();
                    }
                } else {
                    manager.preparePlayback();
                }
            } else {
                // Without dependency checks no dialogs are queued and playback is prepared at
                // once.
                manager.preparePlayback();
            }

            // The init event likewise posts at most once per SessionStats.
            final SessionStats initStats = manager.playerState;
            if (!initStats.initSent) {
                InitEvent event = new InitEvent();
                EventBus.bus.post(event);
                initStats.initSent = true;
            }

            // setup all components
            mediaTimer = new PlaybackTimer();
            mediaTimer.addOnMediaTimerListener(mediaController);
            mediaTimer.addOnMediaTimerListener(licenseView);
            mediaTimer.addOnMediaTimerListener(primaryPlayer);
            mediaTimer.addOnMediaTimerListener(secondaryPlayer);
            mediaTimer.addOnMediaTimerListener(cuePointManager);
            mediaTimer.addOnMediaTimerListener(subtitleView);
            mediaTimer.addOnMediaTimerListener(statsController);
            mediaTimer.addOnMediaTimerListener(relatedController);
        } else {
            // release all
            uninitialize();
        }
    }

    /**
     * Sets up {@link MediaController}'s views when active player is changed.
     */
    private void updateMediaController(final Player player, final VideoItem videoItem,
                                       final PlayerListener playerListener) {

        // The controller gets the active player, item and listener before its configuration is
        // refreshed from that player.
        final MediaController controller = mediaController;
        controller.player = player;
        controller.videoItem = videoItem;
        controller.playerListener = playerListener;
        String description = "updateMediaController(" + player + ", " + videoItem + ", " + playerListener + ")";
        final BasePlayer enginePlayer = (BasePlayer) player;
        controller.updateConfiguration(enginePlayer.getConfiguration());
        final SeekBarController seekBarController = controller.seekBarController;
        // The seek bar is optional; when present it follows the new player, and missing cue points
        // become an empty list.
        if (seekBarController != null) {
            seekBarController.player = enginePlayer;
            final CuePointTimes cuePoints = videoItem.videoSettings;
            String cuePointsDescription = "setCuePoints(" + cuePoints + ")";
            controller.setCuePoints(cuePoints == null ? Collections.emptyList() : cuePoints.offsets);
        }
    }

    /**
     * Registers listener notified when the player is activated.
     */
    public void setOnPlayerActivationListener(PlayerActivationListener listener) {
        // Replaces any earlier listener; null stops notifications.
        activationListener = listener;
    }

    /**
     * Starts the media timer when the view becomes visible, stops it otherwise.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // The timer is only toggled during ready playback, starting with no delay when visible and
        // stopping otherwise.
        super.onVisibilityChanged(changedView, visibility);
        if (mediaTimer != null && playbackReady) {
            if (visibility == VISIBLE) {
                mediaTimer.scheduleTick(0L);
            } else {
                mediaTimer.stopTimer();
            }
        }
    }

    /**
     * Leaves fullscreen, asks the listener to close its activity and releases the player.
     */
    public void close() {
        // Fullscreen is left first, then the listener may close its activity, and finally playback
        // is released.
        setFullscreen(false);
        if (playerListener != null) {
            playerListener.closeActivity();
        }
        uninitialize();
    }

    /**
     * Notified by activatePlayer after the earlier playback is torn down and before controllers
     * and players are set up.
     */
    public interface PlayerActivationListener {
        /**
         * On this state player was activated and you can register it in other views
         * for supporting common playback behaviour.
         */
        void onPlayerActivated();
    }
}
