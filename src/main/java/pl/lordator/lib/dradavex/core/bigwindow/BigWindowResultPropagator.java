/*
 * Carries outcomes from big-window activities to whoever watches their request code, over one
 * PublishSubject. Senders wrap either a value or a cancel in a Result. watch narrows the stream to
 * one code and to results not yet marked handled. A PublishSubject replays nothing, so a watcher
 * that subscribes after a result was sent never sees it.
 */
package pl.lordator.lib.dradavex.core.bigwindow;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;
import rx.Observable;

@Singleton
public class BigWindowResultPropagator {

    public static class Result<T> {
        public final int requestCode;
        /**
         * Unlike the other fields, this one is mutable. markHandled sets it, and watch drops any
         * result whose flag is already set when it reaches the filter.
         */
        public boolean handled;
        public final T value;
        public final boolean canceled;

        public Result(int requestCode, T value, boolean canceled) {
            this.requestCode = requestCode;
            this.value = value;
            this.canceled = canceled;
        }

        public T getValue() {
            return value;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isHandled() {
            return handled;
        }

        public void markHandled() {
            handled = true;
        }

        public boolean matches(int requestCode) {
            return this.requestCode == requestCode;
        }
    }

    public PublishSubject<Result<?>> subject;

    @Inject
    public BigWindowResultPropagator() {
        subject = PublishSubject.create();
    }

    public <T> void sendCanceled(int requestCode) {
        subject.onNext(new Result<T>(requestCode, null, true));
    }

    public <T> void sendResult(int requestCode, T result) {
        subject.onNext(new Result<>(requestCode, result, false));
    }

    public Observable<Result<?>> watch(int requestCode) {
        return subject.filter(result -> result.matches(requestCode))
                .filter(f -> !f.isHandled());
    }

}
