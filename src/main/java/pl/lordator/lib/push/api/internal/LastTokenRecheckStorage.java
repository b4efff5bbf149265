/*
 * Stores a marker for the calendar week of the last token recheck under its own key in the shared
 * push preferences. isValid is true only while that stored marker equals the current week's
 * marker.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import java.util.Calendar;

import javax.inject.Inject;

public class LastTokenRecheckStorage extends StringStorage {
    public static final String TOKEN_KEY = "Last_Token_Recheck_Storage";
    public static final String WEEK = "Week: ";

    @Inject
    public LastTokenRecheckStorage(Context context) {
        super(context, TOKEN_KEY);
    }

    /**
     * Builds a marker such as "Week: 7" from the week of year of a default-locale Calendar.
     */
    private String getCurrentWeekNumber() {
        return new StringBuilder(WEEK)
                .append(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR))
                .toString();
    }

    /**
     * Returns false when nothing is stored or the week differs. The marker holds no year, so week
     * 7 of a later year also matches.
     */
    public boolean isValid() {
        String lastTokenRecheck = super.read();
        String week = getCurrentWeekNumber();

        return lastTokenRecheck != null && lastTokenRecheck.equals(week);
    }

    /**
     * Overwrites the stored marker with the current week.
     */
    public void update() {
        String week = getCurrentWeekNumber();
        super.save(week);
    }
}
