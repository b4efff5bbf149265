// Stand-in for io.piano.android.composer.listeners.NonSiteListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.NonSite;

public interface NonSiteListener extends EventTypeListener<NonSite> {
}
