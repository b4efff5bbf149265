/*
 * Base service that owns a compat media session and keeps its playback state in step with
 * transport commands. onCreate builds the session, wires its callback, media-button receiver and
 * token, and registers a receiver for audio-becoming-noisy broadcasts; onDestroy undoes both.
 * Commands arrive from the session callback, from media-button intents passed through
 * onStartCommand, or from direct calls. Each lands in an open method that publishes a new playback
 * state, and subclasses override those methods to act on a real player.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils
import pl.lordator.android.lib.audioplayer.internal.utils.debug

abstract class MediaSessionService : MediaBrowserServiceCompat() {

    /**
     * Assigned by initMediaSession during onCreate, so any access before onCreate has run throws.
     */
    lateinit var mediaSessionCompat: MediaSessionCompat

    /**
     * Calls the open pause(), so a subclass override also pauses its player when audio output
     * becomes noisy.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            debug("onReceive() called with context = [$context], intent = [$intent]")
            //pause playback if headphones change
            pause()
        }

    }

    private fun initMediaSession() {
        val mediaButtonReceiver =
            ComponentName(applicationContext, MediaButtonReceiver::class.java)

        // The component name here and the pending intent below both target MediaButtonReceiver. It
        // routes button presses back into this service, where onStartCommand hands them to the
        // session.
        mediaSessionCompat = MediaSessionCompat(
            applicationContext, AudioPlayerConfiguration.mediaSessionTag,
            mediaButtonReceiver, null
        ).apply {
            setCallback(mediaSessionCallback)
            // Declares that the session handles media buttons, transport controls and queue
            // commands, so the session delivers these through the callback set above.
            this.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                        or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                        or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
            )

            val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonIntent.setClass(this@MediaSessionService, MediaButtonReceiver::class.java)
            // Request code 0 and FLAG_IMMUTABLE: the broadcast intent is fixed, and the receiving
            // side cannot alter it.
            val mediaPendingIntent = PendingIntent.getBroadcast(this@MediaSessionService, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE)

            this.setMediaButtonReceiver(mediaPendingIntent)
        }
        // Publishing the token lets media browser clients connect to this session.
        sessionToken = mediaSessionCompat.sessionToken
    }

    private fun initNoisyReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(noisyReceiver, filter)
    }

    /**
     * Each handler first calls the matching open command method, so a subclass override sees the
     * command, and then defers to the default callback behaviour.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPause() {
            debug("onPause() called with ")
            this@MediaSessionService.pause()
            super.onPause()
        }

        override fun onPlay() {
            debug("onPlay() called with ")
            resume()
            super.onPlay()
        }

        override fun onSkipToNext() {
            debug("onSkipToNext() called with ")
            skipToNext()
            super.onSkipToNext()
        }

        override fun onSkipToPrevious() {
            debug("onSkipToPrevious() called with ")
            skipToPrevious()
            super.onSkipToPrevious()
        }

        override fun onStop() {
            debug("onStop() called with ")
            stop()
            super.onStop()
        }
    }

    /**
     * The session must exist before the noisy receiver is registered, because a noisy broadcast
     * calls pause(), which writes to the session.
     */
    override fun onCreate() {
        super.onCreate()
        initMediaSession()
        initNoisyReceiver()
    }

    /**
     * Mirrors onCreate by unregistering the receiver and releasing the session; the session must
     * not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(noisyReceiver)
        mediaSessionCompat.release()
    }

    override fun onGetRoot(s: String, i: Int, bundle: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        debug("onGetRoot() called with s = [$s], i = [$i], bundle = [$bundle]")
        //If the client is allowed to browse our root, we're responsible for returning a non-null
        //result data structure
        //Returning null will deny access to the client and disconnect it.
        return null
    }

    override fun onLoadChildren(s: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        debug("onLoadChildren() called with s = [$s], result = [$result]")
    }

    /**
     * Media-button intents delivered by MediaButtonReceiver are decoded here and dispatched to
     * mediaSessionCallback.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    open fun pause() {
        debug("pause() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

    /**
     * Unlike resume, this first marks the session active, and stop() clears that flag again.
     */
    fun play() {
        mediaSessionCompat.isActive = true
        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }

    open fun resume() {
        debug("resume() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }

    fun setMediaSessionMeta(metadata: MediaMetadataCompat?) {
        debug("setMediaSessionMeta() called with metadata = [${metadata?.getText(MediaMetadataCompat.METADATA_KEY_TITLE)}]")
        mediaSessionCompat.setMetadata(metadata)
    }

    /**
     * Publishes a state the caller has fully built, bypassing the unknown-position state that the
     * command methods set.
     */
    fun setPlaybackState(state: PlaybackStateCompat) {
        debug("setPlaybackState() called with state = [$state]")
        mediaSessionCompat.setPlaybackState(state)
    }

    /**
     * Builds a fresh state on every call. Actions and speed depend only on whether the state
     * equals STATE_PLAYING, the position is reported as unknown, and the update time is the
     * current elapsed realtime. For example, STATE_PAUSED gives isPlaying false, so both speed and
     * actions come from the not-playing values of AudioPlaybackStateUtils.
     */
    private fun setMediaPlaybackState(state: Int) {
        val playbackStateBuilder = PlaybackStateCompat.Builder()
        val isPlaying = state == PlaybackStateCompat.STATE_PLAYING
        val playbackSpeed = AudioPlaybackStateUtils.getPlaybackSpeed(isPlaying)
        playbackStateBuilder.setActions(AudioPlaybackStateUtils.getPlaybackAction(isPlaying))
        val currentPosition = SystemClock.elapsedRealtime()
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, playbackSpeed, currentPosition)
        val playbackState = playbackStateBuilder.build()
        mediaSessionCompat.setPlaybackState(playbackState)
    }

    /**
     * Publishes the transitional skipping state; the subclass override performs the actual skip.
     */
    open fun skipToNext() {
        debug("skipToNext() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
    }

    open fun skipToPrevious() {
        debug("skipToPrevious() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
    }

    /**
     * Deactivating the session before publishing STATE_STOPPED reverses what play() set up.
     */
    open fun stop() {
        debug("stop() called with ")
        mediaSessionCompat.isActive = false
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
    }

}
