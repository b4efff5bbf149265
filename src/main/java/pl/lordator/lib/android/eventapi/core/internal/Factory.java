/*
 * Supplier without arguments; each implementation decides whether get() makes a new value.
 */
package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Creates (or looks up) a value of type T on each call.
 */
public interface Factory<T> {

  T get();
}
