/*
 * Connects the media session to the player manager. Each transport command first updates the
 * session's playback state through the superclass, then drives the player through the manager.
 * Clients that bind get a binder that exposes both this service and the manager.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder

class AllMediaSessionService : MediaSessionService() {

  private val playServiceManager = PlayServiceManager(this)
  private val allMediaBinder = AllMediaBinder()

  inner class AllMediaBinder : Binder() {
    fun service(): MediaSessionService {
      return this@AllMediaSessionService
    }

    fun getPlayServiceManager() = playServiceManager
  }

  override fun onBind(intent: Intent): IBinder? {
    return allMediaBinder
  }

  override fun onCreate() {
    super.onCreate()
    // Builds the manager's player. Every command override below relies on this having run.
    playServiceManager.onCreate()
  }

  override fun pause() {
    super.pause()
    playServiceManager.pausePlayer()
  }

  override fun resume() {
    super.resume()
    playServiceManager.resumePlayer()
  }

  override fun skipToNext() {
    super.skipToNext()
    playServiceManager.forward()
  }

  override fun skipToPrevious() {
    super.skipToPrevious()
    playServiceManager.backward()
  }

  override fun stop() {
    super.stop()
    playServiceManager.stopPlayer()
  }
}
