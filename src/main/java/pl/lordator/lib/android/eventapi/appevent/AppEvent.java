/*
 * Holds one process-wide AppEventReporter in an enum singleton. Only the first init call creates
 * it; later calls keep that reporter and ignore their config. getReporter throws
 * IllegalStateException until init has run.
 */
package pl.lordator.lib.android.eventapi.appevent;

import android.app.Application;

public enum AppEvent {
    INSTANCE;

    public AppEventReporter reporter;

    public static void init(Application application, AppEventConfig config) {
        if (INSTANCE.reporter == null) {
            INSTANCE.reporter = new AppEventReporter(application, config);
        }
    }

    public static AppEventReporter getReporter() {
        AppEventReporter reporter = INSTANCE.reporter;
        if (reporter == null) {
            throw new IllegalStateException("You must call AppEvent.init before accessing reporter!");
        }
        return reporter;
    }
}
