package analytics.collector;

import android.content.Context;

import java.util.Timer;

import app.events.EventList;
import pl.lordator.fidget.player.events.model.Event;

public class EventLogger implements Debouncer.DebounceCallback,
        EventCollector.SendCallback {

    public Debouncer debouncer = new Debouncer(this);
    public EventCollector collector;
    public EventList batch;

    public EventLogger(Context context) {
        collector = new EventCollector(this, context);
    }

    /**
     * A null event adds nothing but can still start the flush timer.
     */
    public synchronized void logEvent(Event event) {
        if (batch == null) {
            batch = new EventList();
        }
        if (event != null) {
            batch.events.add(event);
        }
        // Only the first event of a window schedules a flush. Later events join the batch without
        // postponing it.
        if (debouncer != null && !debouncer.pending) {
            scheduleFlush();
        }
    }

    /**
     * Takes the pending batch and resets it under the same lock as logEvent, so an event logged
     * meanwhile goes into the next batch and the taken one is not changed while it is sent.
     */
    public synchronized EventList takeBatch() {
        EventList taken = batch;
        batch = null;
        return taken;
    }

    /**
     * Cancels any earlier timer, so at most one flush is pending. This also runs after every
     * upload result. Events logged meanwhile go out one delay later, and an empty batch ends the
     * chain.
     */
    public final void scheduleFlush() {
        if (debouncer != null) {
            debouncer.pending = false;
            if (debouncer.timer != null) {
                debouncer.timer.cancel();
                debouncer.timer.purge();
                debouncer.timer = null;
            }
            debouncer.pending = true;
            debouncer.timer = new Timer();
            debouncer.timer.schedule(new DebounceTask(debouncer), debouncer.delayMillis);
        }
    }
}
