/*
 * Forwards each playback command to one ServiceAudioPlayer held in the companion object, so every
 * controller instance drives the same player. The companion also keeps the last request given to
 * play, which stop clears and isSameAudio compares by URL. State changes reach callers through
 * playerModelUpdates, filtered and mapped into AudioPlayerDelegate values.
 */
package pl.lordator.android.lib.audioplayer

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.player.AudioPlayer
import pl.lordator.android.lib.audioplayer.internal.player.ServiceAudioPlayer

/**
 * Controller class for managing the [AudioPlayer] interface.
 */
class AudioPlayerController : AudioPlayer {
    companion object {
        /**
         * Instance of [ServiceAudioPlayer].
         */
        private val audioBasePlayer = ServiceAudioPlayer()
        /**
         * Only play sets this and only stop resets it here, but it is public and mutable, so other
         * code can also overwrite it.
         */
        var audioPlayerRequestData: AudioPlayerRequestData? = null
    }


    /**
     * Delegate observable for only needed information about the player.
     *
     * @return Observable of [AudioPlayerDelegate] mapped properties.
     */
    fun audioPlayerControllerDelegate(): Observable<AudioPlayerDelegate> = playerModelUpdates()
            .filter { AudioPlayerDelegate.supportState(it) }
            .map { AudioPlayerDelegate.map(it)!! }
            .distinctUntilChanged { a, b -> a.state == b.state }

    override fun backward() {
        audioBasePlayer.backward()
    }

    override fun forward() {
        audioBasePlayer.forward()
    }

    val playing get() = audioBasePlayer.playing

    val visible get() = audioBasePlayer.visible

    /**
     * If no request is stored, Kotlin's nullable equals returns true only when the new request's
     * url is also null.
     */
    fun isSameAudio(requestData: AudioPlayerRequestData) = audioPlayerRequestData?.url.equals(requestData.url)

    override fun pause() {
        audioBasePlayer.pause()
    }

    override fun play(requestData: AudioPlayerRequestData) {
        // Stopping first ends any current track before the new one starts. The request is stored
        // only after play returns, so if play throws, the previous request stays stored.
        audioBasePlayer.stop()
        audioBasePlayer.play(requestData)
        audioPlayerRequestData = requestData
    }

    /**
     * @suppress
     */
    internal fun playerModelUpdates(): Observable<AudioPlayerStateModel> = audioBasePlayer.playerModelUpdates()

    override fun resume() {
        audioBasePlayer.resume()
    }

    /**
     * Toggles on the playing flag: a playing player is paused, and any other state, including
     * stopped, is sent to resume.
     */
    internal fun resumeOrPause() {
        if (audioBasePlayer.playing) pause() else resume()
    }

    override fun seekTo(time: Long, timeUnit: TimeUnit) {
        audioBasePlayer.seekTo(time, timeUnit)
    }

    override fun stop() {
        audioBasePlayer.stop()
        // Once this is cleared, isSameAudio returns false for any request whose url is not null.
        audioPlayerRequestData = null
    }
}
