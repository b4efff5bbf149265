// Stand-in for io.piano.android.composer.model.ShowTemplate (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** Show the offer template at url. */
public class ShowTemplate extends EventType {
    public final String templateId;
    public final String templateVariantId;
    public final String displayMode;
    public final String url;

    public ShowTemplate(EventModuleParams eventModuleParams, String templateId, String templateVariantId, String displayMode, String url) {
        super(eventModuleParams);
        this.templateId = templateId;
        this.templateVariantId = templateVariantId;
        this.displayMode = displayMode;
        this.url = url;
    }
}
