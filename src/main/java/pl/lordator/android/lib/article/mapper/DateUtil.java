/*
 * Formats the gap between two timestamps as a localized count of seconds or minutes when it is
 * under an hour, and otherwise as the calendar date of time. The gap is absolute, so past and
 * future times are treated alike.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.R;

public final class DateUtil {

    public static CharSequence getRelativeTimeSpanString(@NonNull Context context,
                                                         long time, long now) {
        long duration = Math.abs(now - time);

        if (duration < DateUtils.MINUTE_IN_MILLIS) {
            long seconds = duration / DateUtils.SECOND_IN_MILLIS;
            return String.format(context.getResources().getQuantityString(R.plurals.duration_seconds, (int) seconds), seconds);
        }

        if (duration < DateUtils.HOUR_IN_MILLIS) {
            // Integer division truncates, so a 150000 ms gap gives 2 minutes.
            long minutes = duration / DateUtils.MINUTE_IN_MILLIS;
            return String.format(context.getResources().getQuantityString(R.plurals.duration_minutes, (int) minutes), minutes);
        }

        // From one hour on, the result shows the abbreviated month, day and year of time itself,
        // not the elapsed span.
        int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;

        return DateUtils.formatDateRange(null, time, time, flags);
    }
}
