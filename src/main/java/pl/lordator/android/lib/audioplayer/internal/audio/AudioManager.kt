/*
 * Requests and releases Android audio focus for a ServiceAudioPlayer, and drives that player from
 * focus changes. gainAudioChannel first abandons any earlier focus through clearAudio, then builds
 * a fresh listener and requests music-stream focus with it. The listener pauses on transient loss,
 * stops on permanent loss, and resumes on regain only if playback was running when the last
 * transient loss came. playingBeforePause is the only state carried between these callbacks.
 */
package pl.lordator.android.lib.audioplayer.internal.audio

import android.content.Context
import android.media.AudioManager as AndroidAudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import pl.lordator.android.lib.audioplayer.internal.player.ServiceAudioPlayer
import pl.lordator.android.lib.audioplayer.internal.utils.debug

internal class AudioManager(context: Context, private val audioPlayer: ServiceAudioPlayer) {
    private val audioManager: AndroidAudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AndroidAudioManager
    private var audioFocusChangeListener: OnAudioFocusChangeListener? = null
    /**
     * Starts true, so a gain that arrives before any transient loss still resumes the player.
     */
    private var playingBeforePause = true
    private fun createOnAudioFocusChangeListener(): OnAudioFocusChangeListener {
        return OnAudioFocusChangeListener { focusChange ->
            debug(
                """
                focusChanged: $focusChange playingBeforePause: $playingBeforePause isPlaying: ${audioPlayer.playing}
                """.trimIndent()
            )
            when (focusChange) {
                // Transient loss: remember whether playback was running so it can resume on regain
                AndroidAudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AndroidAudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    playingBeforePause = audioPlayer.playing
                    audioPlayer.pause()
                }
                AndroidAudioManager.AUDIOFOCUS_LOSS -> {
                    // Leaves playingBeforePause untouched, so a later gain resumes only when the
                    // previous transient loss found playback running.
                    audioPlayer.stop()
                }
                AndroidAudioManager.AUDIOFOCUS_GAIN -> {
                    if (playingBeforePause) {
                        audioPlayer.resume()
                    }
                }
                else -> debug("unhandled focus change: $focusChange")
            }
        }
    }

    fun clearAudio() {
        val focusChangeListener = audioFocusChangeListener
        if (focusChangeListener == null) {
            debug("Cannot clear audio audioFocusChangeListener = null")
            return
        }
        // Must pass the same listener instance that was registered, which is why it is kept in a
        // field until here.
        val result = audioManager.abandonAudioFocus(focusChangeListener)
        debug("Result after abandonAudioFocus: $result")
        audioFocusChangeListener = null
    }

    fun gainAudioChannel(): Boolean {
        // Releasing first keeps at most one of this class's listeners registered with the system.
        clearAudio()
        audioFocusChangeListener = createOnAudioFocusChangeListener()
        val result = audioManager.requestAudioFocus(
            audioFocusChangeListener, AndroidAudioManager.STREAM_MUSIC, AndroidAudioManager.AUDIOFOCUS_GAIN
        )
        debug("Result after requestAudioFocus: $result")
        // Any result other than granted gives false, yet the listener stays stored, so clearAudio
        // can still abandon it.
        return result == AndroidAudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

}
