/*
 * Adds the @NonNull mark to Func0.call(), so implementations and callers can rely on it.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

import androidx.annotation.NonNull;

import rx.functions.Func0;

/**
 * A factory that never gives null.
 */
public interface NonNullFunc0<R> extends Func0<R> {

    @NonNull
    @Override
    R call();
}
