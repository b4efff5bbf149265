/*
 * Plain holder whose two public final fields are set once in the constructor; the info is not
 * checked, so it may be null.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

/**
 * One keep-alive sample: milliseconds since tracking started (rounded down to whole seconds) and
 * the scroll measurements at that moment.
 */
public class KeepAliveEvent {

    public final long time;
    public final ContentMetaActivityInfo contentMetaActivityInfo;

    public KeepAliveEvent(long time, ContentMetaActivityInfo contentMetaActivityInfo) {
        this.time = time;
        this.contentMetaActivityInfo = contentMetaActivityInfo;
    }
}
