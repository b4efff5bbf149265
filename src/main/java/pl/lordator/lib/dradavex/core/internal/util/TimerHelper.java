/*
 * Wraps a one-shot RxJava timer whose delay in milliseconds is read from the timer_in_milliseconds
 * integer resource. getInstance lazily builds a shared instance; subscribe starts the countdown
 * and keeps the Subscription so unsubscribe can cancel it.
 */
package pl.lordator.lib.dradavex.core.internal.util;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import pl.lordator.dradavex.core.R;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public final class TimerHelper {
    public static TimerHelper instance;
    public Observable<Long> timer = null;
    public Subscription subscribeTimer = null;

    public TimerHelper(Context context) {
        // Observable.timer is cold, so each subscribe starts a new countdown and emits 0L once
        // after the delay.
        this.timer = Observable.timer(context.getResources().getInteger(R.integer.timer_in_milliseconds), TimeUnit.MILLISECONDS);
    }

    public static TimerHelper getInstance(Context context) {
        if (instance == null) {
            // The context is read only here, on the first call; later calls ignore their argument
            // and return the existing instance.
            instance = new TimerHelper(context);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Action1 act) {
        this.subscribeTimer = this.timer.subscribe(act);
    }

    public void unsubscribe() {
        // The null check covers unsubscribe being called before any subscribe.
        if (this.subscribeTimer != null) {
            this.subscribeTimer.unsubscribe();
        }
    }
}
