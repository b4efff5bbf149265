/*
 * Renders a video news item with an embedded player. `inflate` binds the title, player and a
 * `CustomDataRenderer` from `item_news_video`. `setUp` stores the player root, player listener and
 * list configuration that `render` later relies on. `render` draws the title, builds a
 * `PlayerConfig` from the list's player settings and the model's area, video id, thumbnail and
 * play position, and then initializes the player and the extra data. Player activation is
 * reported, with this renderer as the argument, to the listener set through
 * `setPlayerViewHolderListener`.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.OnPlayerViewHolderListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.FrescoThumbViewFactory;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerType;
import pl.lordator.player.PlayerView;
import pl.lordator.player.config.PlayerConfig;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Video list item whose player and extra data appear only once `setUp` has provided a list
 * configuration.
 */
public class VideoRenderer extends NewsVideoRenderer {

    @Nullable
    public LabelTextView titleView;
    /**
     * Exposed through `getPlayerView()`; it is null before `inflate`.
     */
    @Nullable
    public PlayerView playerView;
    @Nullable
    public PlayerRootView playerRootView;
    @Nullable
    public VideoPlayerListener videoPlayerListener;
    /**
     * Notified when this item's player becomes active; it may remain null.
     */
    @Nullable
    public OnPlayerViewHolderListener onPlayerViewHolderListener;
    @Nullable
    public CustomDataRenderer customDataRenderer;
    /**
     * Copied in `setUp`; while it is null, `createVideoPlayerConfiguration` returns null and no
     * player is initialized.
     */
    @Nullable
    public SneakPeekListConfiguration sneakPeekListConfiguration;
    @Nullable
    public PaidContentVerifier paidContentVerifier;

    @NonNull
    public final DateMapper dateMapper;
    @NonNull
    public final DataRendererFactory dataRendererFactory;
    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    public final PrependController prependController;

    public VideoRenderer(@NonNull DateMapper dateMapper,
                         @NonNull DataRendererFactory dataRendererFactory,
                         @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                         @Nullable PaidContentVerifier paidContentVerifier) {
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // Uses the video title size together with the lifestyle prepended-label size.
        this.prependController = new PrependController(
                R.dimen.sneak_peek_video_title_size,
                R.dimen.sneak_peek_lifestyle_prepanded_size
        );
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_news_video, parent, false);
        // Cast directly to `LabelTextView`, so `renderTitle` always goes through the prepend
        // controller.
        titleView = (LabelTextView) view.findViewById(R.id.item_title);
        playerView = (PlayerView) view.findViewById(R.id.item_player);

        customDataRenderer = new CustomDataRenderer(
                dateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        );
        customDataRenderer.inflate(view);

        view.findViewById(R.id.item_share).setOnClickListener(this::shareArticle);

        return view;
    }

    @Override
    @Nullable
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public void render() {
        // Assumes the content is a `SneakPeekVideoModel`; any other model throws
        // `ClassCastException`.
        SneakPeekVideoModel model = (SneakPeekVideoModel) getContent();
        renderTitle(model);
        renderPlayer(model);
    }

    @Override
    public void setUpView(View view) {

        prependController.setUpView(view.getContext());
    }

    @Override
    public void setPlayerViewHolderListener(OnPlayerViewHolderListener onPlayerViewHolderListener) {
        this.onPlayerViewHolderListener = onPlayerViewHolderListener;
    }

    @Override
    public void setUp(Action2<View, BaseSneakPeekModel> openArticle,
                      Action1<BaseSneakPeekModel> shareArticle,
                      Action1<SneakPeekVideoModel> showVideo,
                      PlayerRootView playerRootView,
                      VideoPlayerListener videoPlayerListener,
                      SneakPeekListConfiguration sneakPeekListConfiguration) {
        // The superclass receives every argument first. The three values the player needs are then
        // kept locally for `renderPlayer`.
        super.setUp(openArticle, shareArticle, showVideo, playerRootView, videoPlayerListener, sneakPeekListConfiguration);
        this.playerRootView = playerRootView;
        this.videoPlayerListener = videoPlayerListener;
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
    }

    private void renderTitle(@NonNull SneakPeekVideoModel model) {
        if (titleView != null) {
            prependController.render(titleView, model);
        }
    }

    private void renderPlayer(@NonNull SneakPeekVideoModel model) {
        PlayerConfig playerConfig = createVideoPlayerConfiguration(model);
        // Skips the player when the view is missing or no configuration exists, for example before
        // `setUp`.
        if (playerView != null && playerConfig != null) {
            playerView.initialize(playerConfig, videoPlayerListener);
            playerView.setPlayerRootView(playerRootView);
            // The callback passes this renderer, letting the listener know which item's player
            // became active.
            playerView.setOnPlayerActivationListener(() -> {
                if (onPlayerViewHolderListener != null) {
                    onPlayerViewHolderListener.onActivePlayerChanged(VideoRenderer.this);
                }
            });
            // The full-screen request is consumed: the player enters full screen and the flag is
            // cleared on the model, so a later render does not enter full screen again.
            if (model.isFullScreen()) {
                playerView.setFullscreen(true);
                model.setFullScreen(false);
            }

            // Extra data is drawn only inside this branch, so it stays unrendered when there is no
            // player config.
            if (customDataRenderer != null) {
                customDataRenderer.render(model);
            }
        }
    }

    @Nullable
    private PlayerConfig createVideoPlayerConfiguration(SneakPeekVideoModel model) {
        // Returns null without a list configuration, which makes `renderPlayer` skip everything.
        if (sneakPeekListConfiguration != null) {
            SneakPeekListConfiguration.Player playerConfiguration = sneakPeekListConfiguration.getPlayer();
            // App, tenant and site come from the list configuration; the area and video id come
            // from the model.
            PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(
                    playerConfiguration.getAppId(),
                    playerConfiguration.getTenantId(),
                    playerConfiguration.getSite(),
                    model.getArea(),
                    model.getVideoId()
            );
            String dfpId = playerConfiguration.getDfpId();
            String dfpCmsId = playerConfiguration.getDfpCmsId();
            builder.dfpId = dfpId;
            builder.dfpCmsId = dfpCmsId;
            builder.player = playerConfiguration.getDfpSlot();
            builder.thumbUrl = model.getImage();
            builder.thumbViewFactory = new FrescoThumbViewFactory();
            // Playback starts neither automatically nor muted, with related videos and
            // keep-watching enabled and the player type left to AUTO.
            builder.autoplay = false;
            builder.mute = false;
            builder.related = true;
            builder.playerType = PlayerType.AUTO;
            builder.keepWatching = true;
            // Resumes from the model's stored play time, so a rebound item continues where it
            // stopped.
            builder.seekSec = model.getCurrentPlayTime();
            // Passes Gemius host, identifier and player id from the configuration to the builder.
            builder.withGemius(playerConfiguration.getGemiusHost(), playerConfiguration.getGemiusIdentifier(), playerConfiguration.getGemiusPlayerId());
            return builder.build();
        }
        return null;
    }
}
