package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.player.communication.NetworkInfo;

/**
 * Class for managing video blocks.
 */
public class VideoBlocksRenderer implements StopScrollingDetector.OnScrollStoppedListener,
        View.OnLayoutChangeListener, AudioFromVideoManager {

    /**
     * Fraction of a player's height used as its midpoint line; a player counts as visible only
     * while that line is inside the scroll view's visible area.
     */
    public static final float PLAYER_VISIBILITY_FACTOR = 0.5f;

    @NonNull public final Context context;
    @NonNull public final NetworkInfo networkInfo;
    @NonNull public SettingsProvider settingsProvider;
    /**
     * Set to null by destroy(), so the renderer is not meant to be reused after it.
     */
    @Nullable public List<VideoPlayerView> videoPlayerViews;
    /**
     * The player last chosen on scroll stop or render; used so that the same player is not started
     * twice.
     */
    @Nullable public VideoPlayerView activeVideoPlayerView;
    @Nullable public NestedScrollView nestedScrollView;
    @Nullable public ViewGroup blockContainer;
    public int blockContainerHeight;
    @Nullable public AudioManager audioManager;
    /**
     * Set only by pause() and resume(). While false, render() does nothing.
     */
    public boolean isDetailVisible = false;

    @Inject
    public VideoBlocksRenderer(@NonNull Context context, @NonNull NetworkInfo networkInfo,
            @NonNull SettingsProvider settingsProvider) {
        this.context = context;
        this.networkInfo = networkInfo;
        this.settingsProvider = settingsProvider;
        this.videoPlayerViews = new ArrayList<>();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Gets true if all conditions to play video are accomplished.
     *
     * @return true if all conditions to play video are accomplished.
     *         Otherwise returns false.
     */
    private boolean canPlay() {
        // Both checks run on every call, so network type and music state are read fresh each time.
        return isAllowedVideoAutoPlay() && (isMusicNotPlaying());
    }

    /**
     * Gets true if video can be render.
     *
     * @return true if video can be render. Otherwise returns false.
     */
    private boolean canRender() {
        // Only the first player is ever started by render(), so an empty list means nothing to
        // start.
        return isDetailVisible && !videoPlayerViews.isEmpty() && canPlay();
    }

    /**
     * Gets visible video player view.
     *
     * @return video player view if some of them is visible. Otherwise returns null.
     */
    @Nullable private VideoPlayerView getVisibleVideoPlayer() {
        // Returns the first visible player in insertion order, even when several are visible.
        for (VideoPlayerView videoPlayerView : videoPlayerViews) {
            if (isVideoPlayerVisible(videoPlayerView)) {
                return videoPlayerView;
            }
        }
        return null;
    }

    /**
     * Gets true if auto-play video is allowed.
     *
     * @return true if auto-play video is allowed. Otherwise returns false.
     */
    private boolean isAllowedVideoAutoPlay() {
        // 1: auto-play on WiFi only, 2: auto-play on WiFi or mobile connection
        switch (settingsProvider.getVideoAutoPlay()) {
            // Any other setting value, including 0, turns auto-play off.
            case 1:
                return isWiFiConnection();
            case 2:
                return isWiFiConnection() || isMobileConnection();
            default:
                return false;
        }
    }

    /**
     * Checks if you have mobile connection.
     *
     * @return true if you has mobile connection.  Otherwise returns false.
     */
    private boolean isMobileConnection() {
        // An unknown connection type counts as mobile, so setting 2 auto-plays on it and setting 1
        // does not.
        return networkInfo.getType() == NetworkInfo.Type.MOBILE ||
                networkInfo.getType() == NetworkInfo.Type.UNKNOWN;
    }

    /**
     * Gets true if any music is not playing.
     *
     * @return true if any music is not playing. Otherwise returns false.
     */
    private boolean isMusicNotPlaying() {
        // A missing AudioManager blocks playback, which is always the case after destroy().
        return audioManager != null && !audioManager.isMusicActive();
    }

    /**
     * Checks if device is in portrait orientation.
     *
     * @return true if device is in portrait orientation. Otherwise returns false.
     */
    private boolean isPortrait() {
        return context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Checks if video is visible or not.
     *
     * @return true if video is visible. Otherwise returns false.
     */
    private boolean isVideoPlayerVisible(@NonNull VideoPlayerView videoPlayerView) {
        if (nestedScrollView == null || !videoPlayerView.isInitialized()) {
            return false;
        }
        View view = videoPlayerView.getView();
        Rect rect = new Rect();
        nestedScrollView.getHitRect(rect);
        if (view.getLocalVisibleRect(rect)) {
            // For a 400 px player the midpoint is 200. A visible part from top 150 to bottom 400
            // gives above 200 and below 50, so the player counts as visible. A visible part from
            // top 250 gives below -50, so it does not.
            int above = (int) (rect.bottom - view.getHeight() * PLAYER_VISIBILITY_FACTOR);
            int below = (int) (view.getHeight() * PLAYER_VISIBILITY_FACTOR - rect.top);
            return above > 0 && below > 0;
        }
        return false;
    }

    /**
     * Checks if the current connection is WiFi.
     *
     * @return true if the current connection is WiFi. Otherwise returns false.
     */
    private boolean isWiFiConnection() {
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    /**
     * Plays video if it's visible.
     */
    private void playVisibleVideo() {
        VideoPlayerView videoPlayerView = getVisibleVideoPlayer();
        // A player that is already active is not restarted. Another player is started only when
        // playback conditions hold.
        if (videoPlayerView != null && !videoPlayerView.equals(activeVideoPlayerView) && canPlay()) {
            if (activeVideoPlayerView != null) {
                activeVideoPlayerView.pause();
            }
            videoPlayerView.play();
        } else if (videoPlayerView == null && activeVideoPlayerView != null) {
            activeVideoPlayerView.pause();
        }
        // The visible player is recorded even when canPlay() was false, so a later scroll stop on
        // it will not start it.
        activeVideoPlayerView = videoPlayerView;
    }

    /**
     * Posts task to refresh active player.
     */
    private void postRefreshActivePlayer() {
        if (nestedScrollView != null) {
            // Posted so the check runs after the current layout pass has placed the children at
            // their new positions.
            nestedScrollView.post(this::refreshActivePlayer);
        }
    }

    /**
     * Refresh active player.
     */
    private void refreshActivePlayer() {
        // After a pause the active player is cleared, so the next scroll stop can start it again.
        if (activeVideoPlayerView != null && shouldPausePlayer(activeVideoPlayerView)) {
            activeVideoPlayerView.pause();
            activeVideoPlayerView = null;
        }
    }

    /**
     * Checks if player should be paused.
     *
     * @param videoPlayerView video player view to check.
     *
     * @return true if player should be paused. Otherwise returns false.
     */
    private boolean shouldPausePlayer(@NonNull VideoPlayerView videoPlayerView) {
        // In landscape the active player is never paused here, whatever its visibility.
        return isPortrait() && !isVideoPlayerVisible(videoPlayerView);
    }

    /**
     * Add video player view to list.
     */
    public void addVideoPlayerView(VideoPlayerView videoPlayerView) {
        videoPlayerViews.add(videoPlayerView);
    }

    /**
     * Releases VideoBlocksRenderer's resources.
     */
    public void destroy() {
        if (blockContainer != null) {
            // The listener is removed before the container reference is dropped; otherwise the
            // container would keep calling back into this renderer.
            blockContainer.removeOnLayoutChangeListener(this);
        }
        if (videoPlayerViews != null) {
            videoPlayerViews.clear();
            videoPlayerViews = null;
        }
        nestedScrollView = null;
        blockContainer = null;
        audioManager = null;
        activeVideoPlayerView = null;
    }

    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right,
            final int bottom, final int oldLeft, final int oldTop, final int oldRight,
            final int oldBottom) {
        if (blockContainer == null) {
            return;
        }
        int containerHeight = blockContainer.getHeight();
        // Only a change in container height triggers a refresh. The first layout counts as a
        // change from the initial 0.
        if (blockContainerHeight != containerHeight) {
            blockContainerHeight = containerHeight;
            postRefreshActivePlayer();
        }
    }

    @Override
    public void onScrollStopped() {
        playVisibleVideo();
    }

    /**
     * Puts set to pause video rendering.
     */
    public void pause() {
        // Only blocks future render() calls; a player that is already playing is not paused.
        isDetailVisible = false;
    }

    @Override
    public void pauseAudio(@NonNull String videoTag) {
        Stream players = Stream.ofNullable(videoPlayerViews).withoutNulls();
        while (players.iterator().hasNext()) {
            ((VideoPlayerView) players.iterator().next()).pauseAudio(videoTag);
        }
    }

    /**
     * Renders first video player if this is the main video or first video player is visible.
     */
    public void render() {
        if (canRender()) {
            VideoPlayerView videoPlayerView = videoPlayerViews.get(0);
            // The main video starts even when it is scrolled out of view. Any other first player
            // starts only when visible.
            if (videoPlayerView.isMainVideo() || isVideoPlayerVisible(videoPlayerView)) {
                videoPlayerView.play();
                activeVideoPlayerView = videoPlayerView;
            }
        }
    }

    /**
     * Puts set to resume video rendering.
     */
    public void resume() {
        // The flag must be set before render(), because canRender() checks it.
        isDetailVisible = true;
        render();
    }

    /**
     * Sets ViewGroup with render blocks.
     *
     * @param block ViewGroup with render blocks.
     */
    public void setBlocksContainer(@Nullable ViewGroup block) {
        blockContainer = block;
        if (blockContainer != null) {
            blockContainer.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Sets NestedScrollView.
     *
     * @param scrollView NestedScrollView.
     */
    public void setNestedScrollView(@Nullable NestedScrollView scrollView) {
        nestedScrollView = scrollView;
    }

    @Override public void startAudio(@NonNull String videoTag) {
        Stream players = Stream.ofNullable(videoPlayerViews).withoutNulls();
        while (players.iterator().hasNext()) {
            ((VideoPlayerView) players.iterator().next()).startAudio(videoTag);
        }
    }

    @Override public void stopAllAudio() {
        Stream players = Stream.ofNullable(videoPlayerViews).withoutNulls();
        while (players.iterator().hasNext()) {
            ((VideoPlayerView) players.iterator().next()).stopAudio();
        }
    }
}
