package pl.lordator.android.lib.audioplayer.internal.utils

import android.util.Log

// Builds the tag and message only; nothing is written to the log.
internal fun Any.debug(text: String, vararg parameters: Any) {
    getTag(this)
    text.format(parameters)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any.error(text: String, vararg parameters: Any, exception: Throwable) {
    Log.e(getTag(this), text.format(*parameters), exception)
}

/**
 * For example, "AudioPlayer - TextLabelSeekBar".
 */
internal fun getTag(obj: Any): String = "AudioPlayer - ${obj.javaClass.simpleName}"

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any.error(text: String, exception: Throwable) {
    Log.e(getTag(this), "$text - ${exception.localizedMessage}", exception)
}

/**
 * For callers outside an extension receiver's reach: the tag is taken from [obj].
 */
@JvmName("debugOf")
internal fun debug(obj: Any, text: String) {
    obj.debug(text)
}

@JvmName("errorOf")
internal fun error(obj: Any, text: String, exception: Throwable) {
    obj.error(text, exception)
}
