/*
 * Checks whether a comma-separated preference string holds a given element, comparing each trimmed
 * entry with it regardless of case; an empty or null string logs an error and yields false.
 */
package pl.lordator.android.lib.apptemplate.internal.preferences;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.toolkit.basic.L;

public class PreferenceReader {

    public static boolean listContainElement(@NotNull String element, @Nullable String preferenceWithList) {
        if (TextUtils.isEmpty(preferenceWithList)) {
            L.e("preferenceWithList is null");
            return false;
        }
        return listContainElement(element, readListFromString(preferenceWithList));
    }

    @NotNull
    public static String[] readListFromString(@NonNull String preferenceWithList) {
        // Entries keep their surrounding spaces here, e.g. "a, B ,c" gives "a", " B ", "c"; the
        // comparing overload trims them.
        return preferenceWithList.split(",");
    }

    public static boolean listContainElement(@NotNull String element, String[] list) {
        for (String listElement : list) {
            // Only the list entry is trimmed: "news, Sport" matches "sport", but an element of "
            // sport" would not match.
            if (listElement.trim().equalsIgnoreCase(element)) {
                return true;
            }
        }
        return false;
    }
}
