/*
 * Gates posting on a shared time window: update stores an absolute deadline in epoch milliseconds,
 * and canPost compares the current time against it at subscription. A single injected instance is
 * shared, so a deadline set by any caller affects every later canPost check.
 */
package pl.lordator.lib.android.eventapi.core.condition.window;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PostWindowCondition {

    /**
     * Epoch-millisecond deadline after which posting is allowed; starting at 0 leaves the window
     * open from the start, and AtomicLong lets update and canPost run on different threads.
     */
    public final AtomicLong window = new AtomicLong(0);

    @Inject
    public PostWindowCondition() {
    }

    @SuppressLint("DefaultLocale")
    public Observable<Boolean> canPost() {
        // The time is read per subscription, not when canPost is called, so a kept Observable
        // re-checks on every subscribe; after is strict, so a time equal to the deadline still
        // counts as closed.
        return Observable.create(emitter -> {
            Date currentDate = new Date();
            Date windowDate = new Date(window.get());
            if (currentDate.after(windowDate)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                emitter.onError(new WindowClosedException(String.format("Next window opens up in %d milis",
                        windowDate.getTime() - currentDate.getTime())));
            }
        });
    }

    public void update(long timeMilis) {
        long now = System.currentTimeMillis();
        // Turns a relative delay into an absolute deadline, e.g. now 10000 and timeMilis 500 gives
        // 10500; update(0) still fails canPost within the same millisecond.
        long newWindow = now + timeMilis;
        Timber.d("Setting new post window at: %s [+%dms]", newWindow, timeMilis);
        window.set(newWindow);
    }
}
