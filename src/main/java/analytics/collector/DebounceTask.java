package analytics.collector;

import java.util.TimerTask;

import app.events.EventList;

public class DebounceTask extends TimerTask {

    public final Debouncer debouncer;

    public DebounceTask(Debouncer parent) {
        debouncer = parent;
    }

    @Override
    public void run() {
        // Clears pending before sending, so events logged after this point schedule a new flush.
        if (debouncer.callback != null) {
            debouncer.pending = false;
            // The cast requires the callback to be an EventLogger.
            EventLogger callback = (EventLogger) debouncer.callback;
            if (callback.collector != null) {
                // The batch is taken and reset under the logger's lock, so an event logged meanwhile
                // goes into the next batch and the sent one is not changed while it is uploaded.
                EventList batch;
                synchronized (callback) {
                    batch = callback.batch;
                    callback.batch = null;
                }
                callback.collector.send(batch);
            }
        }
    }
}
