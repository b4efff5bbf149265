package pl.lordator.android.lib.onetkonto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider;

/** The account part's host side in tests: its configuration and a wait for results on the main thread. */
final class AccountTestSupport {

    static final String JAN = "jan.kowalski@example.com";
    static final String JAN_PASSWORD = "correct-horse";
    static final String ANNA = "anna.nowak@example.com";
    static final String ANNA_PASSWORD = "blue-lagoon-42";

    private AccountTestSupport() {
    }

    static OnetAccountConfiguration configuration() {
        return new OnetAccountConfiguration(5, "news-app", "News", "1.0.0", "secret", "", null);
    }

    /** With a service the user must have agreed to, a log-in alone does not log the user in. */
    static OnetAccountConfiguration configurationWithAgreement() {
        return new OnetAccountConfiguration(5, "news-app", "News", "1.0.0", "secret", "news-premium", 7);
    }

    /** Results are delivered on the main thread: run its looper until the stream ends. */
    static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        return await(observer);
    }

    static <T> TestObserver<T> await(TestObserver<T> observer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The host Application: the account screens take their configuration from it. */
    public static class HostApplication extends Application implements OnetAccountConfigurationProvider {
        @Override
        public OnetAccountConfiguration createOnetAccountConfiguration() {
            return configuration();
        }
    }
}
