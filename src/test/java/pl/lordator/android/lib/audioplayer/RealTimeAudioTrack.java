/*
 * Shadows AudioTrack so that the playback head moves with wall-clock time. It counts frames at the
 * sample rate while the track is seen playing, and it never passes the frames written. It holds
 * still when the track is not playing, and starts again from zero after a flush.
 */
package pl.lordator.android.lib.audioplayer;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output for tests: Robolectric's track takes every written frame as played at
 * once, so a stream would end as soon as it is loaded. This one plays the written frames at the
 * track's sample rate while the track is playing, and stands still while it is paused or starved,
 * so the player reports the positions and states it would on a device.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    /**
     * Clock reading when the current playing stretch began, or -1 while no stretch is running.
     */
    private long playingSinceNanos = -1;
    /**
     * Frames banked from earlier stretches, which are added to the time counted since
     * playingSinceNanos.
     */
    private long framesPlayedBefore;
    private long lastWritten;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long written = super.getPlaybackHeadPosition();
        long now = System.nanoTime();
        if (written < lastWritten) {
            // flushed: the head starts again at 0
            framesPlayedBefore = 0;
            if (playingSinceNanos >= 0) playingSinceNanos = now;
        }
        lastWritten = written;
        boolean playing = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
        if (playing && playingSinceNanos < 0) playingSinceNanos = now;
        long played = framesPlayedBefore;
        // For example, 0.5 s at 44100 Hz adds 22050 frames.
        if (playingSinceNanos >= 0) played += (now - playingSinceNanos) * track.getSampleRate() / 1_000_000_000L;
        // If the track is starved or stopped, the position is clamped to what was written and
        // banked, and the clock restarts from now only if the track still plays.
        if (played > written || !playing) {
            played = Math.min(played, written);
            framesPlayedBefore = played;
            playingSinceNanos = playing ? now : -1;
        }
        return (int) played;
    }
}
