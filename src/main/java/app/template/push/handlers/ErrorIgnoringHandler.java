/*
 * Singleton Action1 that casts its argument to Throwable and does nothing else, so any error
 * passed in is dropped.
 */
package app.template.push.handlers;

import rx.functions.Action1;

public final class ErrorIgnoringHandler implements Action1 {

    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    private ErrorIgnoringHandler() {
    }

    @Override
    public final void call(Object t1) {
        Throwable throwable = (Throwable) t1;
    }
}
