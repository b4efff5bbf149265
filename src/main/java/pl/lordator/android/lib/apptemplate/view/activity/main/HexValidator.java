/*
 * A stateless static check with one precompiled pattern.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import java.util.regex.Pattern;

/**
 * Tells whether a colour from the server is one Color.parseColor reads: "#RRGGBB" or "#AARRGGBB".
 */
public final class HexValidator {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    private HexValidator() {
    }

    public static boolean validate(String color) {
        // Null returns false. "#A1B2C3" and "#80A1B2C3" pass; "#ABC" and "A1B2C3" fail.
        return color != null && HEX_COLOR.matcher(color).matches();
    }
}
