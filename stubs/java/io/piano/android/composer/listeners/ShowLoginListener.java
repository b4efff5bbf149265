// Stand-in for io.piano.android.composer.listeners.ShowLoginListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.ShowLogin;

public interface ShowLoginListener extends EventTypeListener<ShowLogin> {
}
