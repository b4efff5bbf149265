// Stand-in for io.piano.android.composer.listeners.ShowTemplateListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.ShowTemplate;

public interface ShowTemplateListener extends EventTypeListener<ShowTemplate> {
}
