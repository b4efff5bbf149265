// Stand-in for io.piano.android.composer.model.EventModuleParams (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** The experience module that produced an event. */
public class EventModuleParams {
    public final String moduleId;
    public final String moduleName;

    public EventModuleParams(String moduleId, String moduleName) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
    }
}
