/*
 * Jumps back 15 s or forward 30 s from the current position, clamped to the range from 0 to the
 * duration.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import com.google.android.exoplayer2.ExoPlayer

const val PLAY_BACK_TIME_MS = 15000
const val PLAY_FORWARD_TIME_MS = 30000

fun ExoPlayer.seekToBackward() {
    seekTo(getBackPlayTime(this))
}

fun ExoPlayer.seekToForward() {
    seekTo(getForwardPlayTime(this))
}

fun getBackPlayTime(player: ExoPlayer): Long {
    val newTime = player.currentPosition - PLAY_BACK_TIME_MS
    // For example, position 10000 gives -5000, which is clamped to 0.
    return if (newTime <= 0) 0 else newTime
}

fun getForwardPlayTime(player: ExoPlayer): Long {
    val newTime = player.currentPosition + PLAY_FORWARD_TIME_MS
    // For example, position 50000 with duration 60000 gives 80000, which is clamped to 60000.
    return if (newTime > player.duration) player.duration else newTime
}
