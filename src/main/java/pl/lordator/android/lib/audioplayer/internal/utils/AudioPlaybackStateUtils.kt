package pl.lordator.android.lib.audioplayer.internal.utils

internal object AudioPlaybackStateUtils {

    // play/pause toggle, rewind, skip to previous/next and fast forward
    private const val PLAYBACK_ACTION_ALL = 0x278L

    // pause (2) while playing, play (4) otherwise
    private const val PLAYBACK_ACTION_PLAYING = 2L or PLAYBACK_ACTION_ALL
    private const val PLAYBACK_ACTION_NOT_PLAYING = 4L or PLAYBACK_ACTION_ALL

    const val PLAYBACK_SPEED_PLAYING = 1f
    const val PLAYBACK_SPEED_DEFAULT = 0f

    /**
     * The shared set gets exactly one of pause or play, matching the current state.
     */
    fun getPlaybackAction(isPlaying: Boolean) = if (isPlaying) PLAYBACK_ACTION_PLAYING else PLAYBACK_ACTION_NOT_PLAYING
    /**
     * Reports speed 1 while playing and 0 otherwise.
     */
    fun getPlaybackSpeed(isPlaying: Boolean) = if (isPlaying) PLAYBACK_SPEED_PLAYING else PLAYBACK_SPEED_DEFAULT
}
