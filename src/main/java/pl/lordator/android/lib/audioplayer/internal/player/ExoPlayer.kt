/*
 * Implements AudioPlayer on top of ExoPlayer. play checks the URL and gives ExoPlayerSubjects a
 * deferred Observable that builds, prepares and starts a player, and the other controls are
 * forwarded to those subjects. State changes come back through the inner listener, which turns
 * them into integer state codes and a duration in seconds for MediaCallback. A single player and a
 * single Wi-Fi lock are shared: creating a player releases the previous one, pause drops only the
 * lock, resume takes it back, and stop, error or the end of playback release both and clear the
 * player.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.webkit.URLUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultCompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import io.reactivex.Observable
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit

internal class ExoPlayer(val applicationContext: Context, val callback: MediaCallback) : AudioPlayer {

    /**
     * This is null before the first play and after every stop, error or end of playback; resume
     * checks it before taking the Wi-Fi lock.
     */
    private var exoPlayer: com.google.android.exoplayer2.ExoPlayer? = null
    private val subjects = ExoPlayerSubjects(callback)
    private val eventListener = ExoPlayerEventListener()
    private val userAgent: String
    private var wifiLock: WifiManager.WifiLock?

    companion object {

        const val HLS_EXTENSION = "m3u8"

    }

    init {
        // WIFI_MODE_FULL keeps the Wi-Fi radio active while streaming. The lock is taken when a
        // player is created and dropped on pause, stop, error or end.
        wifiLock = (applicationContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).createWifiLock(WifiManager.WIFI_MODE_FULL, AudioPlayerConfiguration.wifiLockTag)
        userAgent = AudioPlayerConfiguration.userAgent
    }

    /**
     * This runs only on subscription. It first releases any earlier player and lock, then emits
     * the started player once and completes. A null URL throws at audioUrl!!, and
     * Observable.create delivers that throw as onError.
     */
    private fun create(audioUrl: String?): Observable<com.google.android.exoplayer2.ExoPlayer> = Observable.create<com.google.android.exoplayer2.ExoPlayer> { subscriber ->
        releaseResources(exoPlayer, true)
        // Player callbacks arrive on the calling thread's looper, or on the main looper when that
        // thread has none.
        exoPlayer = SimpleExoPlayer.Builder(applicationContext, DefaultRenderersFactory(applicationContext)).setTrackSelector(DefaultTrackSelector(applicationContext))
                .setLoadControl(DefaultLoadControl()).setLooper(Util.getCurrentOrMainLooper()).build()
        exoPlayer!!.addListener(eventListener)
        exoPlayer!!.prepare(createMediaSource(audioUrl!!))
        exoPlayer!!.playWhenReady = true
        wifiLock?.acquire()

        subscriber.onNext(exoPlayer as com.google.android.exoplayer2.ExoPlayer)
        subscriber.onComplete()
    }

    private fun createMediaSource(s: String): MediaSource {
        /* Produces DataSource instances through which media data is loaded. */
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true)

        // This wraps the HTTP factory so that file, asset or content URIs also load. The final
        // true passed to the HTTP factory allows redirects between http and https.
        val defaultDataSourceFactory = DefaultDataSourceFactory(this.applicationContext, null, dataSourceFactory)

        val mediaSource: MediaSource

        mediaSource = if (s.contains(HLS_EXTENSION)) {
            /* Factory for {@link HlsMediaSource}. */
            val mainDataSourceFactory = DefaultHlsDataSourceFactory(defaultDataSourceFactory)
            val playlistParserFactory = DefaultHlsPlaylistParserFactory()
            val hlsPlaylistTracker = DefaultHlsPlaylistTracker.FACTORY
            val extractorFactory = HlsExtractorFactory.DEFAULT
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val compositeSequenceableLoaderFactory = DefaultCompositeSequenceableLoaderFactory()

            // With chunkless preparation off, track information comes from loading media chunks
            // and not from the playlist alone.
            HlsMediaSource.Factory(mainDataSourceFactory)
                    .setAllowChunklessPreparation(false)
                    .setCompositeSequenceableLoaderFactory(compositeSequenceableLoaderFactory)
                    .setExtractorFactory(extractorFactory)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                    .setPlaylistParserFactory(playlistParserFactory)
                    .setPlaylistTrackerFactory(hlsPlaylistTracker)
                    .createMediaSource(Uri.parse(s))
        } else {
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val uri = Uri.parse(s)

            val extractorsFactory = DefaultExtractorsFactory()

            ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .setExtractorsFactory(extractorsFactory)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                    .createMediaSource(uri)
        }
        return mediaSource
    }

    /**
     * The listener calls this after a playback error. It logs, then does the same teardown as stop
     * but reports the error state.
     */
    fun error() {
        debug(this, "exoplayer unknown error")
        // error state
        executeStopPlaying(386)
    }

    /**
     * The subjects are cleared and stopped before the new state is reported. exoPlayer is set to
     * null after release so that a later resume does not take the Wi-Fi lock for a released
     * player.
     */
    private fun executeStopPlaying(stateToUpdate: Int) {
        subjects.clear()
        subjects.stop()
        callback.updatePlayerState(stateToUpdate)
        releaseResources(exoPlayer, true)
        exoPlayer = null
    }

    /**
     * With releasePlayer false only the Wi-Fi lock is dropped, which is how pause keeps the
     * player. The lock is released only if it is held, so repeated calls do nothing.
     */
    private fun releaseResources(player: com.google.android.exoplayer2.ExoPlayer?, releasePlayer: Boolean) {
        if (releasePlayer && player != null) {
            player.release()
            player.removeListener(eventListener)
        }
        if (wifiLock != null && wifiLock!!.isHeld) {
            wifiLock!!.release()
        }
    }

    override fun backward() {
        debug(this, "clicked backward")
        subjects.backward()

    }

    override fun forward() {
        debug(this, "clicked forward")
        subjects.forward()
    }

    override fun pause() {
        debug(this, "clicked pause")
        subjects.pause()
        releaseResources(exoPlayer, false)
    }

    override fun play(requestData: AudioPlayerRequestData) {
        debug(this, "Start playing for stream $requestData")
        // An invalid URL never reaches create. The error call below is the three-argument logging
        // helper, not this class's error(), so neither the player state nor the callback changes.
        if (URLUtil.isValidUrl(requestData.url)) {
            subjects.play(create(requestData.url))
        } else {
            error(this, "Invalid url $requestData", MalformedURLException("url: $requestData"))
        }
    }

    override fun resume() {
        debug(this, "clicked resume")
        subjects.resume()
        // The lock is taken again only while a player exists and the lock is not already held,
        // which keeps acquire and release paired.
        if (exoPlayer != null && wifiLock?.isHeld == false) {
            wifiLock?.acquire()
        }
    }

    /**
     * When the unit is omitted, this override uses the seconds default declared in the interface.
     */
    override fun seekTo(time: Long, timeUnit: TimeUnit) {
        debug(this, "seekTo $time in unit $timeUnit")
        subjects.seekTo(time, timeUnit)
    }

    override fun stop() {
        debug(this, "clicked stop")
        // stopped state
        executeStopPlaying(735)
    }

    private inner class ExoPlayerEventListener : Player.EventListener {

        /**
         * The empty callbacks in this listener are ignored events; only state changes and errors
         * are acted on.
         */
        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

        }

        override fun onLoadingChanged(isLoading: Boolean) {

        }

        /**
         * IDLE is reported with the same code as buffering.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            debug(this, "called with playWhenReady = [$playWhenReady], playbackState = [$playbackState]")
            when (playbackState) {
                Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                    // buffering state
                    callback.updatePlayerState(72)
                }
                Player.STATE_READY -> {
                    // playing or paused state
                    callback.updatePlayerState(if (playWhenReady) 791 else 470)
                    // The duration is sent only once it is known and is truncated to whole
                    // seconds, so 185900 ms becomes 185. It is sent again on every READY.
                    if (exoPlayer!!.duration != C.TIME_UNSET) {
                        callback.updateDuration(TimeUnit.MILLISECONDS.toSeconds(exoPlayer!!.duration))
                    }
                }
                // The end of playback tears everything down as stop does, so playing again needs a
                // new play call.
                Player.STATE_ENDED -> {
                    // playback finished state
                    executeStopPlaying(296)
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {

        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // The ExoPlaybackException is wrapped before it reaches the callback. The error() on
            // the next line is the outer class's teardown, not the logging helper.
            callback.error(UnsupportedOperationException(error))
            error()
        }

        override fun onPositionDiscontinuity(reason: Int) {

        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

        }

        override fun onSeekProcessed() {

        }

    }

}
