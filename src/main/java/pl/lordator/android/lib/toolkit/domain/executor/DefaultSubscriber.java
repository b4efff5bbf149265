package pl.lordator.android.lib.toolkit.domain.executor;

import pl.lordator.android.lib.toolkit.basic.L;

import rx.Subscriber;

/**
 * Default empty {@link Subscriber} with overriden {@code #onError} to log exceptions
 * to prevent unnecessary crash
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override public void onCompleted() {
        // no-op by default.
    }

    /**
     * Errors are only logged and are not rethrown, so a failed stream ends quietly. Override this
     * method when the failure has to reach the caller.
     */
    @Override public void onError(Throwable e) {
        L.e("Error in DefaultSubscriber ", e);
    }

    @Override public void onNext(T t) {
        // no-op by default.
    }

}
