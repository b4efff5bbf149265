/*
 * Error handler that swallows any Throwable and replaces it with RxJava's shared empty Observable,
 * so the stream completes without emitting.
 */
package app.rx.error;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.EmptyObservableHolder;

public final class ErrorToEmptyFunc implements Func1<Throwable, Observable<Object>> {

    public static final ErrorToEmptyFunc INSTANCE = new ErrorToEmptyFunc();

    private ErrorToEmptyFunc() {
    }

    @Override
    public Observable<Object> call(Throwable throwable) {
        return EmptyObservableHolder.instance();
    }
}
