// Stand-in for io.piano.android.composer.model.NonSite (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** An app-defined action; its module id names it. */
public class NonSite extends EventType {

    public NonSite(EventModuleParams eventModuleParams) {
        super(eventModuleParams);
    }
}
