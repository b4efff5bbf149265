// Stand-in for io.piano.android.composer.model.ExperienceExecute (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** The experience has run; sent after its other events. */
public class ExperienceExecute extends EventType {

    public ExperienceExecute(EventModuleParams eventModuleParams) {
        super(eventModuleParams);
    }
}
