/*
 * Decides whether an event name passes an optional allow-list. A null array turns filtering off,
 * so every name is accepted; otherwise the name must appear in the array.
 */
package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class SupportedEvents {

    public static boolean isSupported(@Nullable String[] supportedEvents, @NonNull String name) {
        if (!isSupportedEventsExist(supportedEvents)) {
            return true;
        }

        return isSupportedEventsExist(supportedEvents) && Arrays.asList(supportedEvents).contains(name);
    }

    public static boolean isSupportedEventsExist(@Nullable String[] supportedEvents) {
        return supportedEvents != null;
    }
}
