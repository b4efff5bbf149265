/*
 * Header view that hosts a video player: the constructor creates a PlayerView and a
 * PlayerController that drives it, and lifecycle and playback calls are forwarded to the
 * controller. render builds the player configuration from the stored ArticleConfiguration.Player
 * and the block, initializes the controller with the video data and then marks the view
 * initialized, so setPlayerConfiguration has to be called before render. When setupAudioFromVideo
 * enables audio, a helper renders an extra label, and its height is added to the measured height
 * and taken off the size given to the player. The tracker, network info and video callback setters
 * pass straight to the controller.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerController;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;

public class MvpHeaderView extends HeaderView<VideoBlockModel>
        implements VideoPlayerView, PlayerController.OnPlayerControllerListener {

    /**
     * Ad slot used when the configuration supplies none.
     */
    public static final String DEFAULT_DFP_SLOT = "player";
    @Nullable
    public ArticleConfiguration.Player playerConfiguration;
    @NonNull
    public final PlayerController playerController;
    @NonNull
    public PlayerView playerView;
    @Nullable
    public AudioFromVideoViewHelper audioFromVideoViewHelper;

    /**
     * Set only at the end of render and not reset here, destroy included.
     */
    public boolean isInitialized;

    public MvpHeaderView(Context context) {
        this(context, null);
    }

    public MvpHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static void pauseAudioWith(String videoId, AudioFromVideoViewHelper viewHelper) {
        viewHelper.pauseAudio(videoId);
    }

    public static void startAudioWith(String videoId, AudioFromVideoViewHelper viewHelper) {
        viewHelper.startAudio(videoId);
    }

    public void renderWithAudioHelper(VideoBlockModel data, AudioFromVideoViewHelper viewHelper) {
        viewHelper.render(this, data);
    }

    public MvpHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context, null);
        // The controller gets this view as its listener and the player view it drives.
        playerController = new PlayerController(this, playerView);
        addView(playerView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isMainVideo() {
        // Reports this header's player as the article's main video.
        return true;
    }

    @Override
    public void onVideoWarning() {
        // no op
    }

    @Override
    public void destroy() {
        // The controller is released while the player view is still referenced, before that
        // reference is dropped.
        playerController.release();
        playerView = null;
        if (audioFromVideoViewHelper != null) {
            audioFromVideoViewHelper.destroy();
        }
        audioFromVideoViewHelper = null;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r,
            final int b) {
        super.onLayout(changed, l, t, r, b);
        // The size is recomputed only when the bounds change; the player gets the full width and
        // the height minus the audio label, so an 808-pixel-tall view with a 100-pixel label gives
        // the player 708.
        if (changed) {
            final int width = getMeasuredWidth();
            final int height =
                    getMeasuredHeight() - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(width, height);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures the children first, then the view's own size is overridden: the
        // width is the screen width whatever the parent's spec, and the height is the panoramic
        // player height plus the audio label height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int screenWidth = getScreenWidth();
        final int playerHeight = getPanoramicAspectRatioHeight(screenWidth);
        setMeasuredDimension(
                screenWidth,
                AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper) + playerHeight);
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void pauseAudio(@NonNull String contentId) {
        if (audioFromVideoViewHelper != null) {
            pauseAudioWith(contentId, audioFromVideoViewHelper);
        }
    }

    @Override
    public void play() {
        playerController.play();
    }

    @Override
    public void resume() {
        playerController.resume();
    }

    @Override
    public void render(@NonNull VideoBlockModel data) {
        playerController.setModuleConfiguration(
                PlayerConfiguration.builder()
                        .dfpSlot(playerConfiguration.getDfpSlot() != null
                                ? playerConfiguration.getDfpSlot() : DEFAULT_DFP_SLOT)
                        .dfpArea(playerConfiguration.getArea() != null
                                ? playerConfiguration.getArea() : data.getDfpArea())
                        .skipAds(!playerConfiguration.isAdsInMvpHeaderViewVisible())
                        .contentUrl(data.getContentUrl())
                        .autoplayAllowed(true)
                        .build());
        playerController.initialize(data.getVideoId(),
                data.getImageUrl(), data.getKeywords(), data.isAudioStreamLive());
        if (audioFromVideoViewHelper != null) {
            // The audio helper renders only after the controller has been initialized with the
            // video.
            renderWithAudioHelper(data, audioFromVideoViewHelper);
        }
        isInitialized = true;
    }

    @Override
    public void showEmpty() {
        //no op
    }

    public void setNetworkInfo(@NonNull final NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    /**
     * Set player configuration
     *
     * @param configuration {@link ArticleConfiguration.Player configuration}
     */
    public void setPlayerConfiguration(@NonNull ArticleConfiguration.Player configuration) {
        // The controller gets the configuration too; it is also kept here because render reads it.
        playerController.setAppConfiguration(configuration);
        this.playerConfiguration = configuration;
    }

    public void setTracker(@NonNull final Tracker tracker) {
        playerController.setTracker(tracker);
    }

    public void setVideoCallback(@NonNull final VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    public void setupAudioFromVideo(boolean audioFromVideoStatus, boolean audioFromVideoOptionsVisible,
                                    @NonNull AudioFromVideoCallback callback, AudioFromVideoFilter audioFromVideoFilter) {
        // When the status is false an existing helper is kept, so this method can create a helper
        // but never removes one.
        if (audioFromVideoStatus) {
            audioFromVideoViewHelper =
                    new AudioFromVideoViewHelper(audioFromVideoOptionsVisible, callback, audioFromVideoFilter);
        }
    }

    @Override
    public void startAudio(@NonNull String contentId) {
        if (audioFromVideoViewHelper != null) {
            startAudioWith(contentId, audioFromVideoViewHelper);
        }
    }

    @Override
    public void stopAudio() {
        if (audioFromVideoViewHelper != null) {
            audioFromVideoViewHelper.stop();
        }
    }
}
