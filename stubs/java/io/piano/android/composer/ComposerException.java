// Stand-in for io.piano.android.composer.ComposerException (Piano Composer SDK, not served): a failed experience execution.
package io.piano.android.composer;

public class ComposerException extends Exception {

    public ComposerException(String message) {
        super(message);
    }

    public ComposerException(Throwable cause) {
        super(cause);
    }
}
