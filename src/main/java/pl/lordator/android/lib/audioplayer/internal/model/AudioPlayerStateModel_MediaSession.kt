/*
 * Converts the state model into media session metadata. Duration is stored in seconds but written
 * in the milliseconds MediaMetadataCompat expects. The same title fills both the title and display
 * title keys.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.support.v4.media.MediaMetadataCompat
import java.util.concurrent.TimeUnit

internal fun getDurationInMillis(audioPlayerStateModel: AudioPlayerStateModel): Long {
    // For example, 245 seconds becomes 245000 milliseconds.
    return TimeUnit.SECONDS.toMillis(audioPlayerStateModel.durationInSeconds)
}

internal fun AudioPlayerStateModel.toMediaSessionMeta(): MediaMetadataCompat {
    return MediaMetadataCompat.Builder().apply {
        putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, getDurationInMillis(this@toMediaSessionMeta))

    }.build()
}
