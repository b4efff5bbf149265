/*
 * Contract for a player that a media timer drives and that can be released. It reports playback,
 * preparation and buffer state, the current playlist item and the supported formats, and it seeks
 * by position.
 */
package app.player.core;

import player.ads.item.VideoItem;
import player.timer.MediaTimerListener;
import app.player.ui.Releasable;

public interface Player extends MediaTimerListener, Releasable {

    boolean isPlaying();

    VideoItem getActualPlaylistItem();

    boolean isPrepared();

    FormatList getSupportedFormats();

    void releasePlayer();

    void refreshSurface();

    /**
     * BasePlayer treats exactly 100 as fully buffered for pre-buffering and buffering events.
     */
    int getBufferPercentage();

    long getCurrentPosition();

    /**
     * canSeekTo measures seek targets against this value.
     */
    long getDuration();

    void seekTo(long time);

}
