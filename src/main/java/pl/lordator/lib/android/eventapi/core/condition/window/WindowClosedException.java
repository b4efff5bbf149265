/*
 * Checked exception that PostWindowCondition.canPost emits while the window is still closed, with
 * the remaining wait in milliseconds in its message.
 */
package pl.lordator.lib.android.eventapi.core.condition.window;

import android.annotation.TargetApi;

public class WindowClosedException extends Exception {

    public WindowClosedException() {
    }

    public WindowClosedException(String message) {
        super(message);
    }

    public WindowClosedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WindowClosedException(Throwable cause) {
        super(cause);
    }

    /**
     * The four-argument Exception constructor exists only from API 24 on, so this one must not run
     * on older devices.
     */
    @TargetApi(24)
    public WindowClosedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
