/*
 * Mutable holder of what the player reports: state code, track metadata and artwork, error, media
 * session token, progress and duration. The state constants are distinct Int codes with no order
 * between them. The source-retained AudioPlayerState annotation marks which fields should hold
 * them.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Suppress("VarCouldBeVal")
internal class AudioPlayerStateModel {
    @AudioPlayerState
    var playerState: Int = PLAYER_NOT_INITIALIZED
    var imageUrl: String? = null
    var bitmap: Bitmap? = null
    var title: String = ""
    var artist: String = ""
    var url: String = ""
    var playerError: AudioPlayerError? = null
    var mediaSessionToken: MediaSessionCompat.Token? = null
    var progress: Long = 0
    var durationInSeconds: Long = 0
    var backwardButtonVisible: Boolean = false

    companion object {
        const val PLAYER_NOT_INITIALIZED = 331
        const val PLAYER_IS_READY = 400
        const val PLAYER_IS_LOADING = 72
        const val PLAYER_ERROR = 386
        const val PLAYER_IS_PLAYING = 791
        const val PLAYER_IS_PAUSED = 470
        const val PLAYER_IS_STOPPED = 735
        const val PLAYER_COMPLETED = 296
        /**
         * Full scale for progress, so progress 100 means the whole duration has played.
         */
        const val MAX_PROGRESS: Long = 100

        @Retention(AnnotationRetention.SOURCE)
        internal annotation class AudioPlayerState
    }
}
