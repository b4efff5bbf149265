/*
 * Base for the paywall tests that run inside the app's own Robolectric application and dependency
 * graph. Before each test it clears product names, prices, the subscription status and the
 * recorded Piano conversions. Tests then drive use cases whose results arrive asynchronously into
 * a Recorder, and await pumps the main looper until a condition holds or ten seconds pass. login
 * chains the account calls the app makes and asserts that the agreement check answered true.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.DisposableObserver;
import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.apptemplate.internal.account.OnetKontoAccount;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import stubs.server.PianoHandler;

/**
 * The paywall as the app joins it: the app's own Application and Dagger graph with its shipped Piano
 * settings, against the stand-in servers (Piano, account).
 */
public abstract class AppPaywall extends AppGraphTest {

    /**
     * Credentials the account server in these tests accepts; login requires its chain to end with
     * exactly one true value.
     */
    static final String JAN = "jan.kowalski@example.com";
    static final String JAN_PASSWORD = "correct-horse";

    /** The paywall's names, prices and status are one store for the whole process. */
    @Before
    public void forgetPaywallState() {
        // The store is taken from the graph, so the reset reaches the same preferences the use
        // cases read.
        PaywallPreferences preferences = preferences();
        preferences.setProductsNames(Collections.<String>emptyList());
        preferences.setProductsPrices(Collections.<String, String>emptyMap());
        preferences.setSubscriptionStatus(SubscriptionStatus.INACTIVE.INSTANCE);
        // The conversions list is static, so without this an earlier test's posts would break
        // later "nothing was sent" checks.
        PianoHandler.conversions.clear();
    }

    static PaywallPreferences preferences() {
        return graph().providesPreferences$paywall_releaseProvider.get();
    }

    /** Logs in as the app's login screen does, through the app's account: log-in, profile, agreement. */
    static void login(String email, String password) {
        OnetKonto konto = ((OnetKontoAccount) graph().providesAccountProvider.get()).onetKonto;
        Recorder<Boolean> agreed = new Recorder<>();
        // Profile is asked only after log-in emits, and agreement only after profile; an error at
        // any step ends in onError, leaving values empty and failing the assertion below.
        konto.login(email, password).flatMap(token -> konto.profile()).flatMap(profile -> konto.checkAgreement())
                .subscribe(agreed);
        await(agreed::ended);
        assertEquals(Collections.singletonList(true), agreed.values);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        // The deadline is wall-clock and is checked after each idle, so a stuck condition fails
        // after about 10 000 ms plus the last idle.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Idling runs the tasks posted to the main thread, which is where main-thread
            // observers receive their callbacks; without it such a result would never arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds lets tasks queued by the satisfying callback,
        // such as a following onNext, run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps what a use case delivers. */
    static final class Recorder<T> extends DisposableObserver<T> {
        /**
         * A copy-on-write list and volatile flags, because emissions may come from background
         * threads while the test thread polls them.
         */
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

        /**
         * True after either terminal event; a stream that only emits and never completes never
         * ends, which is why the composer test also waits for a LOCK_DETAIL value.
         */
        boolean ended() {
            return error != null || completed;
        }
    }
}
