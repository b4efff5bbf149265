/*
 * Turns a batch of KeepAliveEvent records into one keep-alive Event. For each record it collects
 * the time in whole seconds, the scroll offset, and a window size made from the screen width and
 * the record's maximum scroll range. It passes these three parallel lists, with the screen name,
 * description and cms id, to EventsBuilderFactory.keepAlive. release clears the factory and screen
 * size, after which map returns null.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.lib.android.eventapi.appevent.AppEventFields;
import pl.lordator.lib.android.eventapi.appevent.EventsBuilderFactory;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.core.event.Event;

import timber.log.Timber;

public class EventMapper {
    public EventsBuilderFactory eventsBuilderFactory;
    public WindowSize screenWindowSize;
    public String cmsId;

    public EventMapper(@NonNull WindowSize screenWindowSize, @NonNull EventsBuilderFactory eventsBuilderFactory, @NonNull String cmsId) {
        this.eventsBuilderFactory = eventsBuilderFactory;
        this.screenWindowSize = screenWindowSize;
        this.cmsId = cmsId;
    }

    /**
     * Maps the given keep-alive events into a single keep-alive event.
     *
     * @param keepAliveEvents   list of KeepAliveEvents to map
     * @return new {@link Event} instance, or null after {@link #release()}
     */
    @Nullable
    public Event map(@NonNull List<KeepAliveEvent> keepAliveEvents,
                     @NonNull String screenName, @Nullable String screenDescription) {

        if (eventsBuilderFactory == null || screenWindowSize == null) {
            return null; // EventMapper was released
        }

        // The lists are parallel, so index i in each comes from record i. An empty input still
        // reaches keepAlive with three empty lists.
        int size = keepAliveEvents.size();
        ArrayList<Integer> times = new ArrayList<>(size);
        ArrayList<Integer> scrollY = new ArrayList<>(size);
        ArrayList windowSizes = new ArrayList<>(size);

        for (KeepAliveEvent event : keepAliveEvents) {
            // Truncates toward zero, for example 1500 ms gives 1, then narrows to int.
            times.add((int) TimeUnit.MILLISECONDS.toSeconds(event.time));
            scrollY.add(event.contentMetaActivityInfo.scrollY());
            // Width comes from the screen, while the height slot takes the content's maximum
            // scroll range.
            windowSizes.add(AppEventFields.applicationWindowSize(screenWindowSize.width(), event.contentMetaActivityInfo.maximumScrollRange()));
        }

        Timber.d(times + " " + scrollY + " " + windowSizes + " " + cmsId, new Object[0]);
        return eventsBuilderFactory.keepAlive(screenName, screenDescription, cmsId, times, scrollY, windowSizes);
    }

    /**
     * Leaves cmsId set. map checks only the two cleared fields, so either being null makes it
     * return null.
     */
    public void release() {
        eventsBuilderFactory = null;
        screenWindowSize = null;
    }
}
