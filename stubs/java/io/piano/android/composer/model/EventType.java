// Stand-in for io.piano.android.composer.model.EventType (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** One event of an experience reply. */
public abstract class EventType {
    public final EventModuleParams eventModuleParams;

    protected EventType(EventModuleParams eventModuleParams) {
        this.eventModuleParams = eventModuleParams;
    }
}
