/*
 * Implements PlayerLogger with every method empty, so it can stand wherever a PlayerLogger is
 * needed and every call, including start, stop and close, does nothing.
 */
package app.player.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.stream.Player;

import player.VideoInfo;

import pl.lordator.player.config.PlayerConfig;

/**
 * Holds no state, so one instance can be shared and its methods can be called in any order.
 */
public class NoOpPlayerLogger implements PlayerLogger {

    @Override
    public void onPlayerConfigProvided(PlayerConfig config) {
    }

    @Override
    public void onStartPlaying() {
    }

    @Override
    public void onStopPlaying() {
    }

    @Override
    public void logEvent(@NonNull Player.EventType eventType) {
    }

    @Override
    public void logEvent(@NonNull Player.EventType eventType, VideoInfo videoInfo) {
    }

    @Override
    public void logNewEvent(@Nullable VideoInfo videoInfo) {
    }

    @Override
    public void logChangeQualityEvent(int width, int height) {
    }

    @Override
    public void logChangeResolutionEvent(int width, int height) {
    }

    @Override
    public void logVolumeChangeEvent(boolean up) {
    }

    @Override
    public void logCloseEvent() {
    }
}
