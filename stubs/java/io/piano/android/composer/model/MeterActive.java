// Stand-in for io.piano.android.composer.model.MeterActive (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** A metered paywall still lets the user in. */
public class MeterActive extends EventType {
    public final String meterName;
    public final int views;
    public final int viewsLeft;
    public final int maxViews;

    public MeterActive(EventModuleParams eventModuleParams, String meterName, int views, int viewsLeft, int maxViews) {
        super(eventModuleParams);
        this.meterName = meterName;
        this.views = views;
        this.viewsLeft = viewsLeft;
        this.maxViews = maxViews;
    }
}
