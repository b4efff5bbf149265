/*
 * Tracks whether the first run is still pending: the flag starts true, diable clears it, and
 * nothing here sets it back. isFirstRun emits the current value, then completes.
 */
package pl.lordator.lib.android.eventapi.core.condition.first.run;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirstRunCondition {

    public final AtomicBoolean firstRun = new AtomicBoolean(true);

    @Inject
    public FirstRunCondition() {
    }

    public void diable() {
        firstRun.set(false);
    }

    @SuppressLint("DefaultLocale")
    public Observable<Boolean> isFirstRun() {
        // The flag is read per subscription, so resubscribing after diable emits false.
        return Observable.create(emitter -> {
            emitter.onNext(firstRun.get());
            emitter.onComplete();
        });
    }

}
