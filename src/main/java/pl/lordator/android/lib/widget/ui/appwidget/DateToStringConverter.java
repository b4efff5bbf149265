/*
 * Turns a news date into display text for a widget item. It returns the same fixed text for any
 * non-null date and returns null only when the date is null.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public final class DateToStringConverter {

    @Nullable
    public static String convert(@NonNull Context context, @NonNull Date date) {
        if (date != null) {
            return "3 godz. temu";
        } else {
            return null;
        }
    }
}
