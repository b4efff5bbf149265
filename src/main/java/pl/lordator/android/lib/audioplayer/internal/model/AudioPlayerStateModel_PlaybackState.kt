/*
 * Converts the state model into a PlaybackStateCompat for the media session. toPlaybackState
 * combines the mapped state code, a position derived from progress, and speed and actions from
 * AudioPlaybackStateUtils chosen by whether the player is playing. It stamps them with the
 * elapsed-realtime clock as the update time.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils

internal fun AudioPlayerStateModel.getPlaybackAction(): Long {
    val playing = playerState == AudioPlayerStateModel.PLAYER_IS_PLAYING
    return AudioPlaybackStateUtils.getPlaybackAction(playing)
}

internal fun AudioPlayerStateModel.getPlaybackState(): Int {
    return when (playerState) {
        AudioPlayerStateModel.PLAYER_IS_PLAYING -> PlaybackStateCompat.STATE_PLAYING
        AudioPlayerStateModel.PLAYER_NOT_INITIALIZED -> PlaybackStateCompat.STATE_NONE
        AudioPlayerStateModel.PLAYER_COMPLETED -> PlaybackStateCompat.STATE_NONE
        AudioPlayerStateModel.PLAYER_IS_PAUSED -> PlaybackStateCompat.STATE_PAUSED
        AudioPlayerStateModel.PLAYER_IS_STOPPED -> PlaybackStateCompat.STATE_STOPPED
        AudioPlayerStateModel.PLAYER_IS_LOADING -> PlaybackStateCompat.STATE_BUFFERING
        // A ready player is reported as connecting, not as paused or stopped.
        AudioPlayerStateModel.PLAYER_IS_READY -> PlaybackStateCompat.STATE_CONNECTING
        AudioPlayerStateModel.PLAYER_ERROR -> PlaybackStateCompat.STATE_ERROR
        else -> PlaybackStateCompat.STATE_NONE
    }
}

// progress is a share of MAX_PROGRESS of the total duration
internal fun AudioPlayerStateModel.getPlaybackPosition(): Long {
    // Multiplies before dividing so whole seconds survive integer division: 240 s at progress 25
    // gives 240*25/100 = 60 s, or 60000 ms. Fractions are cut, so 250 s at progress 1 gives 2 s,
    // not 2.5.
    return TimeUnit.SECONDS.toMillis(durationInSeconds * progress / AudioPlayerStateModel.MAX_PROGRESS)
}

internal fun AudioPlayerStateModel.getPlaybackSpeed(): Float {
    val playing = playerState == AudioPlayerStateModel.PLAYER_IS_PLAYING
    return AudioPlaybackStateUtils.getPlaybackSpeed(playing)
}

internal fun AudioPlayerStateModel.toPlaybackState(): PlaybackStateCompat {
    val playbackState = getPlaybackState()
    val playbackPosition = getPlaybackPosition()
    val playbackSpeed = getPlaybackSpeed()
    // The update time is taken on the elapsed-realtime clock, which the playback position is tied
    // to.
    val nowTime = SystemClock.elapsedRealtime()
    return PlaybackStateCompat.Builder().apply {
        setState(playbackState, playbackPosition, playbackSpeed, nowTime)
        setActions(getPlaybackAction())
    }.build()
}
