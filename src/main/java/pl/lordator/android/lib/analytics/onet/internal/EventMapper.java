/*
 * Declares a single abstract method, so any lambda or method reference that takes and returns an
 * Event can act as a mapper.
 */
package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.analytics.onet.event.Event;

/**
 * Turns an event into the one a tracker reports, e.g. renaming it or adding parameters. A mapper
 * may return null, which trackers read as "keep the event as it was".
 */
public interface EventMapper {

    @Nullable
    Event map(@NonNull Event event);

}
