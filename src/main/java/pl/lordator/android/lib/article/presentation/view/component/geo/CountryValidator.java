/*
 * Checks a country code against a configured list of countries. The text form is split into tokens
 * and passed to the list form, which compares each entry after trimming.
 */
package pl.lordator.android.lib.article.presentation.view.component.geo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * Tells whether a country code is in a list of countries given by the remote configuration, either
 * as a list or as one text of codes separated by commas, semicolons or spaces (e.g. "PL, CZ").
 * Codes compare without regard to case; an empty code is in no list.
 */
public final class CountryValidator {

    private CountryValidator() {
    }

    public static boolean contain(@Nullable String countries, @Nullable String countryCode) {
        // Null or empty text counts as no list at all.
        if (TextUtils.isEmpty(countries)) {
            return false;
        }
        // A run of separators counts as one. For example, "PL, CZ" gives [PL, CZ], and contain
        // with "cz" then returns true.
        return contain(Arrays.asList(countries.split("[,;\\s]+")), countryCode);
    }

    public static boolean contain(@Nullable List<String> countries, @Nullable String countryCode) {
        // A null list or an empty code never matches.
        if (countries == null || TextUtils.isEmpty(countryCode)) {
            return false;
        }
        for (String country : countries) {
            // Null entries are skipped. Both sides are trimmed, so " pl " matches "PL".
            if (country != null && country.trim().equalsIgnoreCase(countryCode.trim())) {
                return true;
            }
        }
        return false;
    }
}
