/*
 * Factories set exactly one of result or error, but the public constructor and fields allow both
 * or neither.
 */
package pl.lordator.android.lib.widget.util;

/**
 * Container that may carry an error or an actual result of some operation
 */
public class Optional<T> {
    public T result;

    public Throwable error;

    public Optional(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Optional<T> error(Throwable error) {
        return new Optional<>(null, error);
    }

    public static <R> Optional<R> success(R result) {
        return new Optional<>(result, null);
    }

    public boolean isError() {
        return error != null;
    }

    /**
     * Tests result rather than error, so success(null) reports neither success nor error.
     */
    public boolean isSuccess() {
        return result != null;
    }

    public Throwable getError() {
        return error;
    }

    public T getResult() {
        return result;
    }
}
