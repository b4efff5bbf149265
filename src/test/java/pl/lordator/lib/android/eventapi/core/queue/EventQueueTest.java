/*
 * Each test makes PackedEvents whose byte count is given directly to PackedEvent.create through
 * the event helper, so sizes are exact numbers, not measured ones. The events go into an
 * EventQueue or an EventBucket, and the assertions read bucket totals and event order. In the
 * queue, size counts buckets, not events. peek and pop both work on the oldest bucket.
 */
package pl.lordator.lib.android.eventapi.core.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.EventBucket;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;

/**
 * How the service queue groups events into buckets limited by bytes, and which events it drops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventQueueTest {

    @Test
    public void bucketTakesEventsUpToItsByteBudgetInclusive() {
        // The first argument is the byte budget of one bucket, and the second caps a single event;
        // oversizedAndNullEventsAreDropped shows the cap.
        EventQueue queue = new EventQueue(100L, 100L);
        assertTrue(queue.add(event("a", 60)));
        // 60 + 40 = 100 exactly fills the budget, so the limit is inclusive and both events share
        // one bucket.
        assertTrue(queue.add(event("b", 40)));
        assertEquals(1, queue.size());
        assertEquals(Long.valueOf(100), queue.peek().bytesCount());

        // One more byte would make 101, so a second bucket is opened and size becomes 2.
        assertTrue(queue.add(event("c", 1)));
        assertEquals(2, queue.size());
    }

    @Test
    public void bucketTotalStaysTheSumOfItsEventsWhenAnEventIsAddedThroughItsBuilder() {
        EventBucket bucket = EventBucket.builder().maxBytes(100L).addEvent(event("a", 60)).build();
        assertTrue(bucket.canAccommodate(event("b", 40)));
        // toBuilder plus addEvent must keep the byte total in step: 60 + 40 = 100, and another 40
        // would reach 140, past the 100 budget.
        EventBucket grown = bucket.toBuilder().addEvent(event("b", 40)).build();
        assertEquals(Long.valueOf(100), grown.bytesCount());
        assertFalse(grown.canAccommodate(event("c", 40)));

        // The total is rebuilt from the first bucket's own events. The checks then tie bytesCount
        // to that sum, and canAccommodate to whether sum + size stays within the budget.
        long held = 0;
        for (PackedEvent event : bucket.events()) {
            held += event.bytesCount();
        }
        assertEquals(Long.valueOf(held), bucket.bytesCount());
        assertEquals(held + 40 <= 100, bucket.canAccommodate(event("c", 40)));
    }

    @Test
    public void eventGoesIntoFirstBucketWithRoom() {
        EventQueue queue = new EventQueue(100L, 100L);
        queue.add(event("a", 70));
        // 70 + 50 = 120 exceeds 100, so "b" opens a second bucket.
        queue.add(event("b", 50));
        // 70 + 30 = 100 fits the first bucket. The queue fills the first bucket with room, not the
        // newest one, so the pops give [a, c] and then [b].
        queue.add(event("c", 30));

        assertEquals(2, queue.size());
        assertEquals(Arrays.asList("a", "c"), types(queue.pop()));
        assertEquals(Arrays.asList("b"), types(queue.pop()));
    }

    @Test
    public void oversizedAndNullEventsAreDropped() {
        EventQueue queue = new EventQueue(100L, 50L);
        // 51 exceeds the per-event cap of 50 and is refused even though the bucket budget is 100;
        // null is refused too, and neither creates a bucket.
        assertFalse(queue.add(event("big", 51)));
        assertFalse(queue.add(null));
        assertEquals(0, queue.size());

        // An event exactly at the cap is accepted, so the cap is inclusive.
        assertTrue(queue.add(event("max", 50)));
        assertEquals(1, queue.size());
    }

    @Test
    public void peekKeepsAndPopRemovesOldestBucket() {
        // With both limits at 10, each 10-byte event fills a bucket alone, which gives two
        // buckets.
        EventQueue queue = new EventQueue(10L, 10L);
        queue.add(event("first", 10));
        queue.add(event("second", 10));

        EventBucket head = queue.peek();
        // peek returns the same instance twice and removes nothing; the size stays 2.
        assertSame(head, queue.peek());
        assertEquals(2, queue.size());
        assertSame(head, queue.pop());
        assertEquals(Arrays.asList("second"), types(queue.pop()));
        // Once the queue is empty, pop and peek both give null rather than throwing.
        assertNull(queue.pop());
        assertNull(queue.peek());
    }

    /**
     * Only the type and the given byte count matter to these tests; the client id and the empty
     * data are fixed.
     */
    private static PackedEvent event(String type, long bytes) {
        Event event = Event.builder()
                .eventType(type)
                .clientId("client")
                .data(Collections.<String, Object>emptyMap())
                .build();
        return PackedEvent.create(event, bytes);
    }

    /**
     * Lists the event types in the order the bucket holds them, so the assertions can check both
     * grouping and order.
     */
    private static List<String> types(EventBucket bucket) {
        List<String> result = new ArrayList<>();
        for (PackedEvent event : bucket.events()) {
            result.add(event.event().eventType());
        }
        return result;
    }
}
