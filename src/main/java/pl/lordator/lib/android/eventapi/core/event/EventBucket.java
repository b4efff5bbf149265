/*
 * A batch of packed events capped by a byte budget. Its size is the sum of each event's stored
 * byte count, recomputed on every call, and canAccommodate says whether one more event still fits.
 * New buckets start from an empty list through builder(), and events are appended through the
 * builder's addEvent.
 */
package pl.lordator.lib.android.eventapi.core.event;

import com.google.auto.value.AutoValue;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

@AutoValue
public abstract class EventBucket {
    public abstract Long maxBytes();

    public abstract LinkedList<PackedEvent> eventsInternal();

    public Collection<PackedEvent> events() {
        return Collections.unmodifiableCollection(eventsInternal());
    }

    /**
     * Sums the counts over the whole list each time; nothing is cached, so the cost grows with the
     * number of events.
     */
    public Long bytesCount() {
        Long bytesCount = 0L;
        for (PackedEvent event : events()) {
            bytesCount += event.bytesCount();
        }
        return bytesCount;
    }

    public boolean canAccommodate(PackedEvent event) {
        // The limit is inclusive: with maxBytes 100 and stored events of 40 and 50, an event of 10
        // gives 100 and fits, while one of 11 gives 101 and does not.
        return bytesCount()+event.bytesCount() <= maxBytes();
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_EventBucket.Builder()
                .eventsInternal(new LinkedList<PackedEvent>());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract LinkedList<PackedEvent> eventsInternal();

        public abstract Builder eventsInternal(LinkedList<PackedEvent> eventsInternal);

        public abstract Builder maxBytes(Long maxBytes);

        /**
         * Appends to the list the builder currently holds and stores it back; it relies on
         * builder() or toBuilder() having set a list first.
         */
        public Builder addEvent(PackedEvent event) {
            LinkedList<PackedEvent> events = eventsInternal();
            events.add(event);
            return eventsInternal(events);
        }

        public abstract EventBucket build();
    }
}
