/*
 * Writes a keyword string into a Bundle under one fixed key and reads it back.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

public final class KeywordBundler
{
    public static final String EXTRA_KEYWORD = "EXTRA_KEYWORD";

    public static String get(Bundle argumentsBundle) {
        // A null bundle or a missing key gives null rather than a default value.
        if(argumentsBundle == null || ! argumentsBundle.containsKey(EXTRA_KEYWORD)) {
            return  null;
        }
        return argumentsBundle.getString(EXTRA_KEYWORD);
    }

    public static Bundle put(Bundle bundle, String keyword) {
        bundle.putString(EXTRA_KEYWORD, keyword);

        return bundle;
    }

}
