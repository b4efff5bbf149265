/*
 * Receives progress as a 0 to 100 percentage, plus duration, player state and errors.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import androidx.annotation.IntRange

interface MediaCallback {
    fun updateProgressBar(@IntRange(from = 0, to = 100) progress: Long)
    fun updateDuration(duration: Long)
    fun updatePlayerState(playerState: Int)
    fun error(e: Throwable)
}
