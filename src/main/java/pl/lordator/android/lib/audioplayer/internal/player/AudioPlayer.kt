/*
 * Declares the playback controls a player must provide. seekTo takes its time in seconds unless
 * another unit is passed.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import java.util.concurrent.TimeUnit

internal interface AudioPlayer {
    fun backward()
    fun forward()
    fun pause()
    fun play(requestData: AudioPlayerRequestData)
    fun resume()
    fun seekTo(time: Long, timeUnit: TimeUnit = TimeUnit.SECONDS)
    fun stop()
}
