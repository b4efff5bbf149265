/*
 * Timer task run when the debounce delay ends. It clears the pending flag and gives the logger's
 * taken batch to the collector for upload.
 */
package analytics.collector;

import java.util.TimerTask;

public class DebounceTask extends TimerTask {

    public final Debouncer debouncer;

    public DebounceTask(Debouncer parent) {
        debouncer = parent;
    }

    @Override
    public void run() {
        if (debouncer.callback != null) {
            debouncer.pending = false;
            EventLogger callback = (EventLogger) debouncer.callback;
            if (callback.collector != null) {
                callback.collector.send(callback.takeBatch());
            }
        }
    }
}
