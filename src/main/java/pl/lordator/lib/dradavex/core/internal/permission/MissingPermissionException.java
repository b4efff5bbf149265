/*
 * Checked, with a fixed message and no cause, so every caller must catch or declare it.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

/**
 * The location permission is not granted (denied by the user, or not asked for).
 */
public class MissingPermissionException extends Exception {
    public MissingPermissionException() {
        super("Permission not granted");
    }
}
