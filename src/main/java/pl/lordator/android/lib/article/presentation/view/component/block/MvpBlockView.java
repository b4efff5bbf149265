/*
 * Shows an article video block. The view owns a player view and a controller that drives it, and
 * it can add an optional audio-from-video helper. The setup calls (player configuration, tracker,
 * network info, callbacks and audio setup) go to the controller or to fields first. render then
 * attaches the player, builds its ad configuration, initializes playback and only then marks the
 * block initialized. Measuring keeps the player at 16:9 of the width plus room for the helper's
 * label, layout hands that player size to the controller, and destroy releases the controller and
 * the helper.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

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

public class MvpBlockView extends FrameLayout implements BlockView<VideoBlockModel>, VideoPlayerView, PlayerController.OnPlayerControllerListener {

    /**
     * Ad slot name used when the player configuration gives no slot of its own.
     */
    public static final String DEFAULT_DFP_SLOT = "splayer";
    /**
     * Width-to-height ratio of the player area; a width is divided by it to get the player height.
     */
    public static final float PANORAMIC_ASPECT_RATIO = 16F / 9F;

    /**
     * Created in the constructor around the player view and kept for the view's lifetime; every
     * playback, size and setup call is forwarded to it.
     */
    @NonNull
    public final PlayerController playerController;
    /**
     * Set to null by destroy, after which render does nothing because it checks this field.
     */
    @Nullable
    public PlayerView playerView;

    /**
     * Becomes true only after render has attached and initialized the player; nothing in this
     * class sets it back to false.
     */
    public boolean isInitialized;
    public VideoBlockModel blockModel;
    /**
     * Must be set through setPlayerConfiguration before render, since render skips all work while
     * this is null.
     */
    @Nullable
    public ArticleConfiguration.Player playerConfiguration;

    /**
     * Exists only after setupAudioFromVideo was called with isEnabled true; while it is null, the
     * audio methods and the helper part of render do nothing.
     */
    @Nullable
    public AudioFromVideoViewHelper audioFromVideoViewHelper;

    public MvpBlockView(Context context) {
        this(context, null);
    }

    public MvpBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The player view is built here, before any configuration, so the controller can be bound
        // to it right away.
        playerView = new PlayerView(context, null);
        playerController = new PlayerController(this, playerView);
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void destroy() {
        playerController.release();
        // Dropping the player view makes any later render a no-op.
        playerView = null;
        // The helper is destroyed only if one was set up, then cleared so that later audio calls
        // are ignored.
        Object presentHelper = Optional.ofNullable(audioFromVideoViewHelper).orElse(null);
        if (presentHelper != null) {
            ((AudioFromVideoViewHelper) presentHelper).destroy();
        }
        audioFromVideoViewHelper = null;
    }

    @Override
    public void setBlockModel(VideoBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public VideoBlockModel getBlockModel() {
        return blockModel;
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull VideoBlockModel model) {
        // Both the player view and the configuration are needed; if either is missing, the block
        // stays uninitialized and isInitialized keeps its value.
        if (playerView != null && playerConfiguration != null) {
            addView(playerView);
            // Slot and area come from the player configuration when it sets them and fall back
            // otherwise: the slot to DEFAULT_DFP_SLOT, the area to the model's own ad area. For
            // example, a configuration with slot null and area "x" gives slot "splayer" and area
            // "x".
            String playerDfpSlot = DEFAULT_DFP_SLOT;
            String playerDfpArea = model.getDfpArea();
            if (playerConfiguration.getDfpSlot() != null) {
                playerDfpSlot = playerConfiguration.getDfpSlot();
            }
            if (playerConfiguration.getArea() != null) {
                playerDfpArea = playerConfiguration.getArea();
            }
            // Ads are never skipped and autoplay is not allowed for this block; the content URL
            // comes from the model.
            playerController.setModuleConfiguration(PlayerConfiguration.builder()
                    .dfpSlot(playerDfpSlot)
                    .dfpArea(playerDfpArea)
                    .contentUrl(model.getContentUrl())
                    .skipAds(false)
                    .autoplayAllowed(false)
                    .build());
            // Initializes playback from the model's video id, image, keywords and live-audio flag,
            // after the module configuration above has been set.
            playerController.initialize(model.getVideoId(), model.getImageUrl(), model.getKeywords(), model.isAudioStreamLive());
            Object presentHelper = Optional.ofNullable(audioFromVideoViewHelper).orElse(null);
            // The helper renders only when audio from video was enabled before this render.
            if (presentHelper != null) {
                renderWithHelper(model, (AudioFromVideoViewHelper) presentHelper);
            }
            isInitialized = true;
        }
    }

    public void renderWithHelper(VideoBlockModel model, AudioFromVideoViewHelper it) {
        it.render(this, model);
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    /**
     * When isEnabled is false nothing changes, so a helper created by an earlier call is kept;
     * call this before render so the helper takes part in rendering.
     */
    public void setupAudioFromVideo(boolean isEnabled, boolean shouldShowLabel, @NonNull AudioFromVideoCallback audioFromVideoCallback, AudioFromVideoFilter filter) {
        if (isEnabled) {
            audioFromVideoViewHelper = new AudioFromVideoViewHelper(shouldShowLabel, audioFromVideoCallback, filter);
        }
    }

    @Override
    public boolean isMainVideo() {
        // This block always reports that it is not the main video.
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The player size is recomputed only when the bounds changed; the label height is taken
        // off so the player gets just the 16:9 area measured in onMeasure.
        if (changed) {
            int playerWidth = getMeasuredWidth();
            int playerHeight = getMeasuredHeight();
            playerHeight = playerHeight - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(playerWidth, playerHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int newWidth = getMeasuredWidth();
        // The height follows the measured width rather than the height spec; for a width of 720
        // pixels the player height is 405, and the label height is added on top.
        int newHeight = getPanoramicAspectRatioHeight(newWidth);
        setMeasuredDimension(newWidth, newHeight + AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper));
    }

    public int getPanoramicAspectRatioHeight(float newWidth) {
        // Rounds the width divided by 16/9 to the nearest pixel, so 720 / 1.777... gives 405.
        return Math.round(newWidth / PANORAMIC_ASPECT_RATIO);
    }

    @Override
    public void resume() {
        playerController.resume();
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void play() {
        playerController.play();
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void onVideoWarning() {
        // A player warning hides the whole block and removes it from layout.
        setVisibility(GONE);
    }

    public void setTracker(@NonNull Tracker tracker) {
        playerController.setTracker(tracker);
    }

    public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    public void setPlayerConfiguration(@NonNull ArticleConfiguration.Player playerConfiguration) {
        // Passed to the controller and also kept here, since render reads the slot and area from
        // it.
        playerController.setAppConfiguration(playerConfiguration);
        this.playerConfiguration = playerConfiguration;
    }

    @Override
    public void startAudio(@NonNull String url) {
        // Audio calls reach the helper only when one exists; otherwise they are ignored.
        Object presentHelper = Optional.ofNullable(audioFromVideoViewHelper).orElse(null);
        if (presentHelper != null) {
            startHelperAudio(url, (AudioFromVideoViewHelper) presentHelper);
        }
    }

    public static void startHelperAudio(@NonNull String url, AudioFromVideoViewHelper it) {
        it.startAudio(url);
    }

    @Override
    public void pauseAudio(@NonNull String url) {
        Object presentHelper = Optional.ofNullable(audioFromVideoViewHelper).orElse(null);
        if (presentHelper != null) {
            pauseHelperAudio(url, (AudioFromVideoViewHelper) presentHelper);
        }
    }

    public static void pauseHelperAudio(@NonNull String url, AudioFromVideoViewHelper it) {
        it.pauseAudio(url);
    }

    @Override
    public void stopAudio() {
        Object presentHelper = Optional.ofNullable(audioFromVideoViewHelper).orElse(null);
        if (presentHelper != null) {
            ((AudioFromVideoViewHelper) presentHelper).stop();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
    }
}
