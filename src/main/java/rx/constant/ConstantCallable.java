/*
 * Callable returning the string it was built with on every call.
 */
package rx.constant;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable<String> {

    public final String value;

    public ConstantCallable(final String value) {
        super();
        this.value = value;
    }

    @Override
    public final String call() {
        return value;
    }
}
