package pl.lordator.android.lib.paywall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.DisposableObserver;

/** Waits for work the paywall hands to its thread executor and to the main looper. */
final class Rx {

    private Rx() {
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps what a use case delivers. */
    static final class Recorder<T> extends DisposableObserver<T> {
        final List<T> values = new CopyOnWriteArrayList<>();
        volatile Throwable error;
        volatile boolean completed;

        @Override public void onNext(T t) {
            values.add(t);
        }

        @Override public void onError(Throwable e) {
            error = e;
        }

        @Override public void onComplete() {
            completed = true;
        }

        boolean ended() {
            return error != null || completed;
        }
    }
}
