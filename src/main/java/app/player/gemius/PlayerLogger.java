package app.player.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.stream.Player;

import player.VideoInfo;

import pl.lordator.player.config.PlayerConfig;

/**
 * Implemented by GemiusPlayerLogger and NoOpPlayerLogger. In GemiusPlayerLogger, onStartPlaying
 * registers a volume observer, and onStopPlaying or logCloseEvent unregisters it. logEvent with
 * videoInfo replaces the current item before logging, and a null videoInfo in either method means
 * nothing is sent until a new item arrives.
 */
public interface PlayerLogger {

    /**
     * Set player config
     *
     * @param config Config instance
     */
    void onPlayerConfigProvided(PlayerConfig config);

    /**
     * Stream started
     */
    void onStartPlaying();

    /**
     * Stream stopped
     */
    void onStopPlaying();

    /**
     * Logs a player event
     *
     * @param eventType        event type
     */
    void logEvent(@NonNull Player.EventType eventType);

    /**
     * Logs a player event with external videoInfo
     *
     * @param eventType        event type
     * @param videoInfo video info class
     */
    void logEvent(@NonNull Player.EventType eventType, VideoInfo videoInfo);

    /**
     * Event like new program or new ad
     *
     * @param videoInfo video info class
     */
    void logNewEvent(@Nullable VideoInfo videoInfo);

    /**
     * Event like quality change
     *
     * @param width quality width
     * @param height quality height
     */
    void logChangeQualityEvent(int width, int height);

    /**
     * Event like resolution change
     *
     * @param width resolution width
     * @param height resolution height
     */
    void logChangeResolutionEvent(int width, int height);

    /**
     * Event like volume change
     *
     * @param up true logs volume 0, false logs the current volume
     */
    void logVolumeChangeEvent(boolean up);

    /**
     * Event logged when player is closed
     */
    void logCloseEvent();
}
