/*
 * Looks up an AudioPlayerView in a view. For a ViewGroup, the index range includes childCount,
 * where getChildAt returns null and filterIsInstance drops that null. The JvmName functions wrap
 * the extensions for callers without a receiver.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.View
import android.view.ViewGroup
import pl.lordator.android.lib.audioplayer.AudioPlayerView

/**
 * True exactly when getAudioPlayerView finds one.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun View.containsAudioPlayerView(): Boolean = getAudioPlayerView() != null

// Looks only at the view itself and its direct children.
internal fun View.getAudioPlayerView(): AudioPlayerView? =
    when (this) {
        is AudioPlayerView -> this
        is ViewGroup -> (0..childCount).asSequence().map { getChildAt(it) }.filterIsInstance<AudioPlayerView>().firstOrNull()
        else -> null
    }

@JvmName("containsAudioPlayerViewIn")
internal fun containsAudioPlayerView(view: View): Boolean = view.containsAudioPlayerView()

@JvmName("getAudioPlayerViewIn")
internal fun getAudioPlayerView(view: View): AudioPlayerView? = view.getAudioPlayerView()
