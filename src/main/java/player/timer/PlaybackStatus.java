/*
 * Immutable snapshot of playback state built from a mutable Builder. It holds position and
 * duration both in milliseconds and in rounded whole seconds.
 */
package player.timer;

import pl.lordator.player.track.model.VideoType;

public final class PlaybackStatus {
    public final boolean playing;
    public final VideoType videoType;
    public final boolean isLive;
    public final long positionMillis;
    public final int seconds;
    public final long durationMillis;
    public final int durationSeconds;

    /**
     * Values are copied at construction, so later changes to the builder do not affect this
     * snapshot.
     */
    public PlaybackStatus(Builder builder) {
        playing = builder.playing;
        isLive = builder.isLive;
        videoType = builder.videoType;
        seconds = builder.seconds;
        positionMillis = builder.positionMillis;
        durationSeconds = builder.durationSeconds;
        durationMillis = builder.durationMillis;
    }

    @Override
    public String toString() {
        // videoType and isLive are left out of the text form.
        String format = "Playing: %s | sec: %d/%d | millis: %d/%d";
        return String.format(format, playing,
                seconds, durationSeconds, positionMillis, durationMillis);
    }

    /**
     * Fields start at Java defaults, so any left unset read as false, null or 0 in the snapshot.
     */
    public static class Builder {
        public boolean playing;
        public boolean isLive;
        public VideoType videoType;
        public int seconds;
        public long positionMillis;
        public long durationMillis;
        public int durationSeconds;
    }
}
