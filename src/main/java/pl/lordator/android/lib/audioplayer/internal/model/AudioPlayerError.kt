/*
 * Pairs a playback failure's throwable with a mutable handled flag.
 */
package pl.lordator.android.lib.audioplayer.internal.model

internal data class AudioPlayerError(
    var throwable: Throwable,
    var handled: Boolean,
)
