/*
 * Reads and writes the list's area string in a fragment arguments Bundle under a single key.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

public final class AreaBundler
{
    /**
     * Key shared by get and put; changing it breaks reading arguments written earlier, such as
     * restored fragment state.
     */
    public static final String EXTRA_AREA = "EXTRA_AREA";

    /**
     * Returns null when the bundle is null or holds no area entry.
     */
    public static String get(Bundle argumentsBundle) {
        if(argumentsBundle == null || ! argumentsBundle.containsKey(EXTRA_AREA)) {
            return  null;
        }
        return argumentsBundle.getString(EXTRA_AREA);
    }

    /**
     * Writes into the given bundle and returns that same instance, so it must not be null.
     */
    public static Bundle put(Bundle bundle, String area) {
        bundle.putString(EXTRA_AREA, area);

        return bundle;
    }

}
