/*
 * A checked exception with a fixed message and no cause, so callers must catch or declare it.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

/**
 * No location could be had: none is known yet, or none came before the request timed out.
 */
public class LocationNotFoundException extends Exception {
    public LocationNotFoundException() {
        super("Location not found");
    }
}
