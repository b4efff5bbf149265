// Stand-in for io.piano.android.composer.listeners.EventTypeListener (Piano Composer SDK, not served).
package io.piano.android.composer.listeners;

/** Called for each event of its type in an experience reply, in the reply's order. */
public interface EventTypeListener<T> {
    void onExecuted(T event);
}
