/*
 * Sits between the bound service and the player. It forwards player events to whatever callback a
 * client has set, and routes playback commands to the player built in onCreate. pause, resume,
 * play and stop also update the service's session state. pausePlayer, resumePlayer and stopPlayer
 * touch only the player, which the service uses when the command came from the session itself.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import java.util.concurrent.TimeUnit

import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.player.AudioPlayer
import pl.lordator.android.lib.audioplayer.internal.player.ExoPlayer
import pl.lordator.android.lib.audioplayer.internal.player.MediaCallback

class PlayServiceManager(private val mediaSessionService: MediaSessionService) : MediaCallback, AudioPlayer {

  /**
   * May be null, in which case player events are dropped.
   */
  var callback: MediaCallback? = null
  private lateinit var exoPlayer: AudioPlayer

  fun onCreate() {
    exoPlayer = ExoPlayer(mediaSessionService, this)
  }

  override fun updateDuration(duration: Long) {
    callback?.updateDuration(duration)
  }

  override fun error(e: Throwable) {
    callback?.error(e)
  }

  override fun updatePlayerState(playerState: Int) {
    callback?.updatePlayerState(playerState)
  }

  override fun updateProgressBar(progress: Long) {
    callback?.updateProgressBar(progress)
  }

  override fun backward() {
    exoPlayer.backward()
  }

  override fun forward() {
    exoPlayer.forward()
  }

  override fun pause() {
    mediaSessionService.pause()
    pausePlayer()
  }

  fun pausePlayer() {
    exoPlayer.pause()
  }

  override fun play(requestData: AudioPlayerRequestData) {
    mediaSessionService.play()
    exoPlayer.play(requestData)
  }

  override fun resume() {
    mediaSessionService.resume()
    resumePlayer()
  }

  fun resumePlayer() {
    exoPlayer.resume()
  }

  override fun seekTo(time: Long, timeUnit: TimeUnit) {
    exoPlayer.seekTo(time, timeUnit)
  }

  override fun stop() {
    mediaSessionService.stop()
    exoPlayer.stop()
  }

  fun stopPlayer() {
    exoPlayer.stop()
  }
}
