// Stand-in for io.piano.android.composer.listeners.ExperienceExecuteListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.ExperienceExecute;

public interface ExperienceExecuteListener extends EventTypeListener<ExperienceExecute> {
}
