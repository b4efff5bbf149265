/*
 * Shared by the account tests: fixed user addresses and passwords for the server, the OnetKonto
 * instance that the app's graph created, and waits that pump the Robolectric main looper. Account
 * results are delivered on the main thread, so an RxJava 2 stream only ends if the looper is idled
 * while the test thread waits, which await and idleUntil do. The test classes import these members
 * statically.
 */
package pl.lordator.android.lib.onetkonto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.apptemplate.internal.account.OnetKontoAccount;

/** The account part in the app's tests: the app's OnetKonto and a wait for results on the main thread. */
final class AccountTestSupport {

    static final String JAN = "jan.kowalski@example.com";
    static final String JAN_PASSWORD = "correct-horse";
    static final String ANNA = "anna.nowak@example.com";
    static final String ANNA_PASSWORD = "blue-lagoon-42";

    private AccountTestSupport() {
    }

    /** The app's own OnetKonto, as its graph joins it (the account of the app's settings). */
    static OnetKonto konto() {
        // The graph's account provider returns an OnetKontoAccount, and its onetKonto field is the
        // instance the app itself uses, so tests share its session state with the app.
        return ((OnetKontoAccount) AppGraphTest.graph().providesAccountProvider.get()).onetKonto;
    }

    /** Results are delivered on the main thread: run its looper until the stream ends. */
    static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        // test() subscribes at once; the stream's work then depends on the looper being idled
        // below.
        TestObserver<T> observer = observable.test();
        idleUntil(observer::isTerminated);
        // One more idle runs whatever was posted while the stream was ending, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // A 10,000 ms limit. When it runs out the method returns quietly, and the caller's next
        // assertion reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives network and worker threads time to post their results before
            // the next idle.
            Thread.sleep(5);
        }
    }
}
