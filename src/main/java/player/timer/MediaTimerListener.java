/*
 * Receives a PlaybackStatus snapshot on each timer tick and on pause or resume.
 */
package player.timer;

public interface MediaTimerListener {
    void onMediaTimerUpdated(PlaybackStatus status);
}
