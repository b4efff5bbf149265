/*
 * Turns an article date string into display text. map drops null or empty input, and
 * formatStringDate parses the rest with the configured pattern and then picks one of three forms.
 * A time within the past hour today shows as relative time. Other times today, and any time
 * yesterday, show a string resource prefix plus HH:mm, and every other date shows day, month, year
 * and time. A parse failure is logged and gives null, and each call builds its own
 * SimpleDateFormat, so calls share no formatter state.
 */
package pl.lordator.android.lib.article.mapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public class DefaultArticleDateMapper implements ArticleDateMapper {

    public static final String DISPLAY_ADVANCE_FORMAT = "dd.MM.yyyy, HH:mm";
    public static final String DISPLAY_SIMPLE_FORMAT = "HH:mm";
    public static final String STRING_FORMAT = "%s %s";
    public static final String PARSE_EXCEPTION = "ParseException";
    public static final String TAG = "DefaultArticleDateMapper";

    public static final int YESTERDAY = -1;

    /**
     * Holds the application context rather than the one passed in, so the mapper does not keep a
     * shorter-lived context such as an Activity.
     */
    public Context context;

    @NonNull
    public String dateFormat;

    public DefaultArticleDateMapper(@NonNull Context context, String dateFormat) {
        this.context = context.getApplicationContext();
        this.dateFormat = dateFormat;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDateWithPattern(@NonNull String pattern, @NonNull Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private String formatDateWithPrefixedStringAndPattern(@StringRes int prefixStringRes, @NonNull String pattern, @NonNull Date date) {
        // Gives the resolved prefix, one space, then the formatted time, for example the today
        // string followed by "09:15".
        return String.format(STRING_FORMAT, context.getString(prefixStringRes), formatDateWithPattern(pattern, date));
    }

    @NonNull
    private String formatRelativeTime(long timeInMillis) {
        // The reference time is read at each call, so the relative text depends on when map runs.
        return DateUtil.getRelativeTimeSpanString(context, timeInMillis, System.currentTimeMillis()).toString();
    }

    @Nullable
    @SuppressLint("SimpleDateFormat")
    private String formatStringDate(@NonNull String date) {
        // dateFormat must describe the incoming string; when it does not, parse throws
        // ParseException and the method returns null.
        SimpleDateFormat dateFormatParser = new SimpleDateFormat(dateFormat);
        String displayString = null;

        try {
            Date parsedDate = dateFormatParser.parse(date);
            long dateInMillis = parsedDate.getTime();
            // The today test runs first, so the yesterday and full-date branches only see days
            // other than today.
            if (DateUtils.isToday(dateInMillis)) {

                displayString = formatTodayDate(parsedDate, dateInMillis);

            } else if (isYesterday(dateInMillis)) {

                displayString = formatDateWithPrefixedStringAndPattern(R.string.article_date_format_yesterday, DISPLAY_SIMPLE_FORMAT, parsedDate);

            } else {
                displayString = formatDateWithPattern(DISPLAY_ADVANCE_FORMAT, parsedDate);
            }
        } catch (ParseException e) {
            Log.e(TAG, PARSE_EXCEPTION, e);
        }
        return displayString;
    }

    private String formatTodayDate(Date parsedDate, long dateInMillis) {
        String displayString;
        // A time later today also passes, because the difference is negative. With the clock at
        // 14:30, 14:00 gives relative text and 09:15 gives the today prefix with "09:15".
        if (isLessThanHourAgo(dateInMillis)) {
            displayString = formatRelativeTime(dateInMillis);
        } else {
            displayString = formatDateWithPrefixedStringAndPattern(R.string.article_date_format_today, DISPLAY_SIMPLE_FORMAT, parsedDate);
        }
        return displayString;
    }

    @NonNull
    private Calendar getYesterdayCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year back when the day crosses their start.
        calendar.add(Calendar.DATE, YESTERDAY);
        return calendar;
    }

    private boolean isLessThanHourAgo(long timeStamp) {
        return System.currentTimeMillis() - timeStamp < DateUtils.HOUR_IN_MILLIS;
    }

    private boolean isYesterday(long date) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(date);
        Calendar yesterdayCalendar = getYesterdayCalendar();

        // Both fields must match: on the first day of a year, yesterday is the last day of the
        // previous year, so day of year alone could also match that day in another year.
        return yesterdayCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) &&
                yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR);

    }

    @Nullable
    @Override
    public String map(@Nullable String date, @Nullable String displayMask) {
        String displayString = null;
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (!TextUtils.isEmpty(date)) {
            displayString = formatStringDate(date);
        }
        return displayString;
    }
}
