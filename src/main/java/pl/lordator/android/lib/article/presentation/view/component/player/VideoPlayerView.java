package pl.lordator.android.lib.article.presentation.view.component.player;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Interface representing views capable of playing video.
 */
public interface VideoPlayerView {

    /**
     * Gets the current view.
     *
     * @return current view.
     */
    View getView();

    /**
     * Gets true if the player has been initialized.
     *
     * @return true if the player has been initialized. Otherwise returns false.
     */
    boolean isInitialized();

    /**
     * Gets true if it's main video.
     *
     * @return true if it's main video. Otherwise returns false.
     */
    boolean isMainVideo();

    /**
     * Starts playing the video.
     */
    void play();

    /**
     * Pause the video.
     */
    void pause();

    /**
     * Pause audio to prevent dual audio playback.
     *
     * @param videoTag tag of a video that controls audio.
     */
    void pauseAudio(@NonNull String videoTag);

    /**
     * Resume the video.
     */
    void resume();

    /**
     * Start video audio.
     *
     * @param videoTag tag of a video that controls audio.
     */
    void startAudio(@NonNull String videoTag);

    /**
     * Stop video audio.
     */
    void stopAudio();
}
