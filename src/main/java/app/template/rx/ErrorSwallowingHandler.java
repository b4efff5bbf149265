/*
 * Singleton Func1 that casts its argument to Throwable and returns null, so the error goes no
 * further.
 */
package app.template.rx;

import rx.functions.Func1;

public final class ErrorSwallowingHandler implements Func1 {

    public static final ErrorSwallowingHandler INSTANCE = new ErrorSwallowingHandler();

    private ErrorSwallowingHandler() {
    }

    @Override
    public final Object call(Object it) {
        Throwable throwable = (Throwable) it;
        return null;
    }
}
