package pl.lordator.android.lib.paywall.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Piano dates are epoch seconds; Date takes milliseconds, so 1600 becomes 1600000.
 */
fun Long.toEpochDate(): Date = Date(this * 1000)

/**
 * ISO 8601 in UTC, e.g. "2021-03-04T05:06:07Z", the form Piano expects for content_created.
 */
fun Date.toStringFormat(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)
