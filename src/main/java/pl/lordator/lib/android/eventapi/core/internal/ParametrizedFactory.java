/*
 * Single-argument factory; get may throw IllegalArgumentException for a parameter it cannot
 * handle.
 */
package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Creates a value of type T from the given parameter P.
 */
public interface ParametrizedFactory<T, P> {

  T get(P parameter) throws IllegalArgumentException;
}
