/*
 * Formats seconds as minutes:seconds with no hours field, so 125 gives 2:05 and 3725 gives 62:05.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

internal const val SECONDS_IN_MINUTE = 60

internal fun Long.secondsToTimeFormat(): String {
    val sec = this % SECONDS_IN_MINUTE
    val min = TimeUnit.SECONDS.toMinutes(this)
    return String.format(Locale.getDefault(), "%d:%02d", min, sec)
}
