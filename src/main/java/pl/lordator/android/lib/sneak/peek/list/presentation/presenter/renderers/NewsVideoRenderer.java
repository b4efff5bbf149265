/*
 * Renders a video news row in the sneak peek list. The row's inflated data binding holds an
 * embedded player, an audio-from-video listen button and share/open handlers. setUp must supply
 * the callbacks, player root view, player listener and list configuration before render runs,
 * because render reads the configuration directly and builds a player configuration from it and
 * the bound SneakPeekVideoModel. A click on the row, or on the player when the configuration
 * enables it, saves the player's current stream time into the model before the open-article
 * callback runs, so the next player configuration seeks back to that position.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.OnPlayerViewHolderListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PlayerViewPlayButtonController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.FrescoThumbViewFactory;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerType;
import pl.lordator.player.PlayerView;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;

public class NewsVideoRenderer extends BaseRenderer<BaseSneakPeekModel> {

    /**
     * Event name sent to the tracker when shareArticle runs.
     */
    private static final String VIDEO_LIST_SHARE_BUTTON_CLICKED_EVENT_NAME = "LIST_VIDEO_SHARE";

    /**
     * Assigned in inflate and null until then; each method that reads it returns early or does
     * nothing while it is null.
     */
    @Nullable
    public NewsVideoItemBinding binding;

    /**
     * Created in setUp only when the configuration enables opening the article from the player
     * view; destroyed and cleared in cleanUp.
     */
    @Nullable
    public PlayerViewPlayButtonController playerViewPlayButtonController;

    /**
     * Label color used while the listen button reports state 0; resolved from resources in
     * setUpView.
     */
    @Nullable
    public int textColorPrimary;

    /**
     * Label color used for any listen button state other than 0.
     */
    @Nullable
    public int textColorDisable;

    /**
     * Receives the root view and content; it must be set whenever a click can reach openArticle,
     * and cleanUp sets it to null.
     */
    public Action2<View, BaseSneakPeekModel> openArticle;

    public Action1<BaseSneakPeekModel> shareArticle;

    /**
     * Called with the video model when the listen button is pressed while stopped.
     */
    public Action1<SneakPeekVideoModel> playAudioVideo;

    public PlayerRootView playerRootView;

    /**
     * Passed to the player on initialize and told the current model at the start of each render.
     */
    public VideoPlayerListener videoPlayerListener;

    /**
     * Supplies the audio-from-video flags, the player settings and the analytics; render and setUp
     * both read it directly.
     */
    public SneakPeekListConfiguration sneakPeekListConfiguration;

    /**
     * Listen-button state subscription created in render and unsubscribed in cleanUp.
     */
    public Subscription onStatusChangeSubscription;

    /**
     * Taken from the configuration's analytics in setUp; while it is null, track sends nothing.
     */
    @Nullable
    public Tracker tracker;

    /**
     * Built from the title and prepended size resources, set up with a context in setUpView and
     * applied to the audio-from-video label in render.
     */
    @NonNull
    public final PrependController prependController = new PrependController(
            R.dimen.sneak_peek_news_title_size,
            R.dimen.sneak_peek_news_prepanded_size
    );

    /**
     * Told which renderer owns the player when this row's player is activated; may be null.
     */
    public OnPlayerViewHolderListener onPlayerViewHolderListener;

    @Override
    public void setUpView(View rootView) {
        // Resolves the context-dependent values once per created view instead of on every render.
        prependController.setUpView(rootView.getContext());

        Context context = rootView.getContext();
        textColorPrimary = ContextCompat.getColor(context, R.color.sneak_peek_audio_from_video_title_text);
        textColorDisable = ContextCompat.getColor(context, R.color.sneak_peek_audio_from_video_title_text_disable);
    }

    @Override
    public void render() {
        // The cast assumes this renderer is bound only to SneakPeekVideoModel content; any other
        // BaseSneakPeekModel fails with ClassCastException.
        SneakPeekVideoModel content = (SneakPeekVideoModel) getContent();
        NewsVideoItemBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Object listener = Optional.ofNullable(videoPlayerListener).orElse(null);
        if (listener != null) {
            ((VideoPlayerListener) listener).setCurrentModel(content);
        }

        // The three audio-from-video settings are copied into the model before setSneak, so the
        // bound layout reads the current values.
        content.setAudioStreamFeatureEnable(sneakPeekListConfiguration.isEnableAudioFromVideoFeature());
        content.setAudioStreamAlwaysVisible(sneakPeekListConfiguration.isEnableAudioFromVideoAlwaysVisible());
        content.setAudioStreamFilter(sneakPeekListConfiguration.getAudioFromVideoFilter());
        binding.setSneak(content);

        // Applies the prepend sizing to the audio-from-video label for this content.
        prependController.render(binding.audioFromVideoLabel, content);

        // The player is initialized again on every render, with a configuration that includes this
        // item's saved play position.
        binding.sneakPeekNewsPlayer.initialize(
                createVideoPlayerConfiguration(content),
                videoPlayerListener,
                sneakPeekListConfiguration.getPlayer().getOkHttpClient()
        );

        binding.sneakPeekNewsPlayer.setPlayerRootView(playerRootView);
        binding.sneakPeekNewsPlayer.setOnPlayerActivationListener(
                () -> {
                    if (onPlayerViewHolderListener != null) {
                        onPlayerViewHolderListener.onActivePlayerChanged(NewsVideoRenderer.this);
                    }
                }
        );

        // Restores the listen button to the player state stored in the model.
        ListenButton listenButton = binding.audioFromVideoLayout.findViewById(R.id.listen_button);
        listenButton.updateState(content.getAudioVideoPlayerState());

        TextView playPauseButtonLabel = binding.audioFromVideoLayout.findViewById(R.id.audio_from_video_title);
        // Keeps the label color in step with later listen-button state changes.
        onStatusChangeSubscription = createChangeTextColorSubscription(listenButton, playPauseButtonLabel);

        // A model flagged full screen puts the player into full screen once; clearing the flag
        // stops later renders from doing it again.
        if (content.isFullScreen()) {
            binding.sneakPeekNewsPlayer.setFullscreen(true);
            content.setFullScreen(false);
        }
    }

    /**
     * State 0 gives the primary color and any other value the disabled one; for example, state 1
     * greys the label.
     */
    @NonNull
    private Subscription createChangeTextColorSubscription(@NonNull ListenButton listenButton, @NonNull TextView playPauseButtonLabel) {
        return listenButton.getStateObservable()
                .subscribe(integer -> {
                    if (integer == 0) {
                        playPauseButtonLabel.setTextColor(textColorPrimary);
                    } else {
                        playPauseButtonLabel.setTextColor(textColorDisable);
                    }
                });
    }

    @Override
    @SuppressWarnings("Duplicates")
    public void hookListeners(View rootView) {
        if (binding != null) {
            // Makes this renderer the binding's handler object.
            binding.setHandler(this);
        }
        // throttleFirst keeps only the first row click in each 200 ms window, so a quick double
        // tap opens the article once; the handler then runs on the main thread.
        com.jakewharton.rxbinding.view.RxView.clicks(rootView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openArticle());
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The binding is kept so later methods can reach the player and the listen views; false
        // leaves attaching the view to the caller.
        binding = NewsVideoItemBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void cleanUp() {
        openArticle = null;
        tracker = null;

        // Stops listening to listen-button states before the reference is dropped.
        if (onStatusChangeSubscription != null) {
            onStatusChangeSubscription.unsubscribe();
        }
        onStatusChangeSubscription = null;

        // Lets the controller release its player hooks before it is cleared.
        if (playerViewPlayButtonController != null) {
            playerViewPlayButtonController.destroy();
        }
        playerViewPlayButtonController = null;
    }

    private void openArticle() {
        // The current stream time is stored in the model first, so the content handed to the
        // callback carries the up-to-date position.
        Object playerView = Optional.ofNullable(getPlayerView()).orElse(null);
        if (playerView != null) {
            updateCurrentPlayTime((PlayerView) playerView);
        }
        openArticle.call(getRootView(), getContent());
    }

    /**
     * Returns this row's listen button only when the row shows the given video; it returns null
     * before inflate or for a different video.
     */
    @Nullable
    public ListenButton getListenButton(String videoId) {
        if (binding == null) {
            return null;
        }
        if (getContent().isVideoEqual(videoId)) {
            return binding.listenButton;
        }
        return null;
    }

    /**
     * The inverse of getListenButton: it returns the button only when this row shows a different
     * video than the one given.
     */
    @Nullable
    public ListenButton getListenViewExcludeId(String videoId) {
        if (binding == null) {
            return null;
        }
        if (getContent().isVideoEqual(videoId)) {
            return null;
        }
        return binding.listenButton;
    }

    public void playAudioVideo(@NonNull View listenButton) {
        if (binding == null) {
            return;
        }
        // Only a listen button in the stopped state starts playback through the callback; in any
        // other state the press does nothing here.
        if (binding.audioFromVideoLayout.<ListenButton>findViewById(R.id.listen_button).isStopped()) {
            playAudioVideo.call((SneakPeekVideoModel) getContent());
        }
    }

    @Nullable
    public PlayerView getPlayerView() {
        return binding == null ? null : binding.sneakPeekNewsPlayer;
    }

    /**
     * Combines the list-wide player settings with per-item values: area, video id, image, keyword
     * and saved play time.
     */
    private PlayerConfig createVideoPlayerConfiguration(SneakPeekVideoModel sneakPeekVideoModel) {
        SneakPeekListConfiguration.Player player = sneakPeekListConfiguration.getPlayer();

        ArrayList<String> keywords = new ArrayList<>();
        // The item's single keyword becomes the only custom tag.
        keywords.add(sneakPeekVideoModel.getKeyword());

        PlayerConfig.PlayerConfigBuilder configBuilder = new PlayerConfig.PlayerConfigBuilder(
                player.getAppId(),
                player.getTenantId(),
                player.getSite(),
                sneakPeekVideoModel.getArea(),
                sneakPeekVideoModel.getVideoId()
        );
        configBuilder.appVersion = player.getAppVersion();
        configBuilder.consentConfig = createConsentPlayerConfig(player);
        configBuilder.dfpId = player.getDfpId();
        configBuilder.dfpCmsId = player.getDfpCmsId();
        configBuilder.player = player.getDfpSlot();
        configBuilder.descriptionUrl = player.getDescriptionUrl();
        configBuilder.thumbUrl = sneakPeekVideoModel.getImage();
        configBuilder.thumbViewFactory = new FrescoThumbViewFactory();
        // Playback is not started automatically and not muted.
        configBuilder.autoplay = false;
        configBuilder.mute = false;
        configBuilder.related = true;
        // Uses error display mode 2 when toast errors are enabled and 1 otherwise.
        configBuilder.displayErrorType = player.isShowToastErrors() ? 2 : 1;
        configBuilder.customTags = keywords;
        configBuilder.playerType = PlayerType.AUTO;
        configBuilder.keepWatching = true;
        // Resumes where the row last stopped, as stored by updateCurrentPlayTime.
        configBuilder.seekSec = sneakPeekVideoModel.getCurrentPlayTime();
        // Passes the configuration's host, identifier and player id to the builder.
        configBuilder.withGemius(player.getGemiusHost(), player.getGemiusIdentifier(), player.getGemiusPlayerId());
        return configBuilder.build();
    }

    /**
     * Copies the five consent switches from the player settings into the player's consent
     * configuration.
     */
    private ConsentConfig createConsentPlayerConfig(SneakPeekListConfiguration.Player player) {
        ConsentConfig.ConsentConfigBuilder configBuilder = new ConsentConfig.ConsentConfigBuilder();
        configBuilder.gemiusEventsEnabled = player.isGemiusEventsEnabled();
        configBuilder.mediaStatsEnabled = player.isMediaStatsEnabled();
        configBuilder.kropkaEventsEnabled = player.isKropkaEventsEnabled();
        configBuilder.adsEnabled = player.isAdsEnabled();
        configBuilder.personalizedAdsEnabled = player.isPersonalizedAdsEnabled();
        return new ConsentConfig(configBuilder);
    }

    public void setUp(Action2<View, BaseSneakPeekModel> openArticle,
                      Action1<BaseSneakPeekModel> shareArticle,
                      Action1<SneakPeekVideoModel> playAudioVideo,
                      PlayerRootView playerRootView,
                      VideoPlayerListener videoPlayerListener,
                      SneakPeekListConfiguration sneakPeekListConfiguration) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.playAudioVideo = playAudioVideo;
        this.playerRootView = playerRootView;
        this.videoPlayerListener = videoPlayerListener;
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
        // Tracking stays off when the configuration has no analytics.
        this.tracker = sneakPeekListConfiguration.getAnalytics() != null
                ? sneakPeekListConfiguration.getAnalytics().getTracker() : null;

        // Thumbnail clicks and the play-button controller open the article only when the view
        // exists and the option is on; both go through openArticle, so the play time is saved
        // first.
        if (binding != null && sneakPeekListConfiguration.isOpenArticleFromVideoPlayerView()) {
            // As with row clicks, only the first thumbnail click in each 200 ms window is handled,
            // on the main thread.
            com.jakewharton.rxbinding.view.RxView.clicks(binding.sneakPeekNewsPlayer.findViewById(R.id.thumb_container))
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> openArticle());

            NewsVideoRenderer that = this;
            playerViewPlayButtonController = new PlayerViewPlayButtonController(
                    binding.sneakPeekNewsPlayer,
                    that::openArticle
            );
            playerViewPlayButtonController.init();
        }
    }

    public void shareArticle(@NonNull View view) {
        // The share event is tracked, if a tracker exists, before the content goes to the share
        // callback.
        track(VIDEO_LIST_SHARE_BUTTON_CLICKED_EVENT_NAME);
        shareArticle.call(getContent());
    }

    public void updateCurrentPlayTime(PlayerView playerView) {
        ((SneakPeekVideoModel) getContent()).setCurrentPlayTime(playerView.getMainStreamTime());
    }

    private void track(@NonNull String event) {
        if (tracker != null) {
            tracker.trackEvent(Event.builder().name(event).build());
        }
    }

    public VideoPlayerListener getVideoPlayerListener() {
        return videoPlayerListener;
    }

    public void setPlayerViewHolderListener(OnPlayerViewHolderListener onPlayerViewHolderListener) {
        this.onPlayerViewHolderListener = onPlayerViewHolderListener;
    }
}
