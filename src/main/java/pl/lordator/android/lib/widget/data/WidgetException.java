/*
 * Checked exception carrying a message meant for the user and a flag telling whether the error is
 * fatal; the message is not passed to super, so getMessage() is null from the first constructor
 * and, from the second, Exception's text derived from the cause.
 */
package pl.lordator.android.lib.widget.data;

public class WidgetException extends Exception {
    public String userErrorMessage;
    public boolean isFatal;

    public WidgetException(String message, boolean isFatal) {
        this.userErrorMessage = message;
        this.isFatal = isFatal;
    }

    public WidgetException(Throwable cause, String message, boolean isFatal) {
        super(cause);
        this.userErrorMessage = message;
        this.isFatal = isFatal;
    }

    public String getUserErrorMessage() {
        return userErrorMessage;
    }

    public boolean isFatal() {
        return isFatal;
    }
}
