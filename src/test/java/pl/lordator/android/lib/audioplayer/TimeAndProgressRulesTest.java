/*
 * Checks the player's conversion helpers and its state mapping. It covers seconds to an m:ss
 * label, a position to percent and back, a state model to a media-session playback state, and the
 * delegate's turning of states into start, pause, resume and stop events. The delegate's result
 * depends on the previous state, which it keeps on its companion, so that state carries over from
 * one call to the next and across tests.
 */
package pl.lordator.android.lib.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.session.PlaybackStateCompat;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel;
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel_PlaybackStateKt;
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils;
import pl.lordator.android.lib.audioplayer.internal.utils.Long_ProgressKt;
import pl.lordator.android.lib.audioplayer.internal.utils.Long_TimeFormatKt;

/** How the player turns positions into the time, progress and states it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeAndProgressRulesTest {

    @Test
    public void secondsShowAsMinutesAndTwoDigitSecondsWithoutWrappingIntoHours() {
        assertEquals("0:00", Long_TimeFormatKt.secondsToTimeFormat(0));
        assertEquals("0:09", Long_TimeFormatKt.secondsToTimeFormat(9));
        assertEquals("2:05", Long_TimeFormatKt.secondsToTimeFormat(125));
        // 3725 s is 62 minutes and 5 seconds, and the minutes keep counting past 59 instead of
        // becoming an hour field.
        assertEquals("62:05", Long_TimeFormatKt.secondsToTimeFormat(3725));
    }

    @Test
    public void progressIsAPercentOfTheDurationCappedAt100() {
        // 5000 of 20000 is 25 percent.
        assertEquals(25, Long_ProgressKt.toProgressInPercent(5_000, 20_000));
        // 25000 of 20000 would be 125 percent, so the result is capped at 100.
        assertEquals(100, Long_ProgressKt.toProgressInPercent(25_000, 20_000));
        // an unknown duration (0 or less) counts as 100
        assertEquals(40, Long_ProgressKt.toProgressInPercent(40, 0));
        // With 100 as the duration, a position of 40 is 40 percent, so the position comes back
        // unchanged.
        assertEquals(40, Long_ProgressKt.toProgressInPercent(40, -1));
    }

    @Test
    public void progressTurnsBackIntoSecondsOfTheDuration() {
        // 40 percent of 245 seconds is 98.
        assertEquals(98, Long_ProgressKt.toProgressInSeconds(245, 40));
        // The ends of the range map to 0 and to the whole duration.
        assertEquals(0, Long_ProgressKt.toProgressInSeconds(245, 0));
        assertEquals(245, Long_ProgressKt.toProgressInSeconds(245, 100));
    }

    @Test
    public void mediaSessionStateCarriesPositionInMillisAndTheMatchingAction() {
        // A duration of 200 s at 25 percent progress is 50 s, so the playback state should carry
        // 50000 ms.
        AudioPlayerStateModel model = new AudioPlayerStateModel();
        model.setDurationInSeconds(200);
        model.setProgress(25);
        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_PLAYING);

        PlaybackStateCompat playing = AudioPlayerStateModel_PlaybackStateKt.toPlaybackState(model);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, playing.getState());
        assertEquals(50_000, playing.getPosition());
        // The speed is 1 while playing and 0 when paused, so a media session can extrapolate the
        // position only while playing.
        assertEquals(1f, playing.getPlaybackSpeed(), 0f);
        // While playing, the offered action is pause and not play.
        assertTrue((playing.getActions() & PlaybackStateCompat.ACTION_PAUSE) != 0);
        assertFalse((playing.getActions() & PlaybackStateCompat.ACTION_PLAY) != 0);

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_PAUSED);
        PlaybackStateCompat paused = AudioPlayerStateModel_PlaybackStateKt.toPlaybackState(model);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, paused.getState());
        assertEquals(0f, paused.getPlaybackSpeed(), 0f);
        assertTrue((paused.getActions() & PlaybackStateCompat.ACTION_PLAY) != 0);
        // The paused actions are exactly the set the utility builds for the not-playing case.
        assertEquals(AudioPlaybackStateUtils.INSTANCE.getPlaybackAction(false), paused.getActions());

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_READY);
        // Ready, before any playback, shows as connecting.
        assertEquals(PlaybackStateCompat.STATE_CONNECTING, AudioPlayerStateModel_PlaybackStateKt.toPlaybackState(model).getState());
    }

    @Test
    public void delegateTellsAResumeFromAStartAndOnlyReportsAStopAfterPlayback() {
        // The previous state lives on the companion and outlives a test, so it is cleared to make
        // the first play count as a start.
        AudioPlayerDelegate.Companion.setBeforeState(null);
        AudioPlayerStateModel model = new AudioPlayerStateModel();
        model.setUrl("http://audio/1");
        model.setTitle("One");

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_STOPPED);
        // A stop with no playback before it is not reported.
        assertFalse(AudioPlayerDelegate.Companion.supportState$app(model));

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_PLAYING);
        assertEquals(AudioPlayerDelegate.State.DID_START_AUDIO_PLAYBACK, AudioPlayerDelegate.Companion.map$app(model).getState());
        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_PAUSED);
        assertEquals(AudioPlayerDelegate.State.DID_PAUSE_AUDIO_PLAYBACK, AudioPlayerDelegate.Companion.map$app(model).getState());
        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_PLAYING);
        // Playing after a pause is a resume and not a new start.
        assertEquals(AudioPlayerDelegate.State.DID_RESUME_AUDIO_PLAYBACK, AudioPlayerDelegate.Companion.map$app(model).getState());

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_STOPPED);
        // After playback, the stop is reported, and mapping it records the stop as the previous
        // state.
        assertTrue(AudioPlayerDelegate.Companion.supportState$app(model));
        assertEquals(AudioPlayerDelegate.State.DID_STOP_AUDIO_PLAYBACK, AudioPlayerDelegate.Companion.map$app(model).getState());
        // The same stop is not reported twice, because the previous state is now the stop.
        assertFalse(AudioPlayerDelegate.Companion.supportState$app(model));

        model.setPlayerState(AudioPlayerStateModel.PLAYER_IS_LOADING);
        // Loading maps to no event and leaves the recorded stop in place.
        assertNull(AudioPlayerDelegate.Companion.map$app(model));
        assertEquals(AudioPlayerDelegate.State.DID_STOP_AUDIO_PLAYBACK, AudioPlayerDelegate.Companion.getBeforeState());
    }
}
