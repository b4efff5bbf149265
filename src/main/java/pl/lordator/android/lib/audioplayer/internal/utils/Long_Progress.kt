/*
 * Converts between time positions and 0 to 100 progress with truncating integer division.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import kotlin.math.min

@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.toProgressInPercent(duration: Long): Long = min(this * 100 / unify(duration), 100)

/**
 * Non-positive durations become 100, so the division never hits zero.
 */
internal fun unify(duration: Long): Long = if (duration <= 0) 100 else duration

internal fun Long.toProgressInSeconds(progress: Int): Long = (this * progress) / 100
