/*
 * Shared debounce state: the current timer, the pending flag and the delay, which is 500 ms by
 * default.
 */
package analytics.collector;

import java.util.Timer;

public class Debouncer {
    public Timer timer;
    public boolean pending;
    public DebounceCallback callback;
    public long delayMillis = 500L;

    public Debouncer(DebounceCallback callback) {
        this.callback = callback;
    }

    public interface DebounceCallback {}
}
