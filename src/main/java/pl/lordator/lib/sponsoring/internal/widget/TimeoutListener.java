/*
 * One no-argument callback; it runs off the main thread.
 */
package pl.lordator.lib.sponsoring.internal.widget;

/**
 * Called by {@link Timeout} on its timer thread when loading took too long.
 */
public interface TimeoutListener {
    void timeout();
}
