/*
 * Static formatters and enums for app event field values; the class itself cannot be created.
 */
package pl.lordator.lib.android.eventapi.appevent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Value formats of the app event fields.
 */
public final class AppEventFields {

    public AppEventFields() {
        // The constructor is public but always throws, so even a direct or reflective new fails.
        throw new AssertionError("No instances please.");
    }

    /**
     * Focus event subtype, sent as VE.
     */
    public enum FocusSubtype {
        /**
         * The value, not name(), is what gets sent: "got_focus".
         */
        GOT_FOCUS("got_focus"),
        HAS_FOCUS("has_focus");

        public final String value;

        FocusSubtype(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Wi-Fi state, sent as TWIFI.
     */
    public enum WifiState {
        /**
         * Sent as the strings "1" and "0", not as booleans.
         */
        WIFI_CONNECTED("1"),
        WIFI_DISCONNECTED("0");

        public final String value;

        WifiState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * e.g. 1080 and 1920 give "1080x1920".
     */
    public static String applicationWindowSize(@NonNull Integer width, @NonNull Integer height) {
        // Locale.US keeps ASCII digits whatever the device's locale, so the format never varies.
        return String.format(Locale.US, "%dx%d", width, height);
    }

    /**
     * e.g. 1080, 1920 and 24 give "1080x1920x24"; without a colour depth "1080x1920".
     */
    public static String screenResolution(@NonNull Integer width, @NonNull Integer height,
                                          @Nullable Integer colorDepth) {
        // Only null drops the depth; 0 still gives "1080x1920x0".
        return colorDepth == null
                ? applicationWindowSize(width, height)
                : String.format(Locale.US, "%dx%dx%d", width, height, colorDepth);
    }
}
