// Stand-in for io.piano.android.composer.listeners.MeterActiveListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.MeterActive;

public interface MeterActiveListener extends EventTypeListener<MeterActive> {
}
