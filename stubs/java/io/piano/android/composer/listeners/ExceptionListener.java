// Stand-in for io.piano.android.composer.listeners.ExceptionListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.ComposerException;

/** Called when an experience execution fails (network, HTTP status, reply errors). */
public interface ExceptionListener {
    void onExecuted(ComposerException exception);
}
