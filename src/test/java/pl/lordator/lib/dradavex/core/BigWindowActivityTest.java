/*
 * Drives a full-screen BigWindowActivity subclass from a plain caller activity and watches its
 * outcome through the caller's BigWindowResultPropagator. A window is started with
 * BigWindowActivity.launch, and its recorded intent is then used to build the real activity.
 * Watchers must subscribe before the window finishes, because results are delivered as they
 * happen. Each result carries its request code, a canceled flag and a value. Watchers for one code
 * are called in the order they subscribed, and one can stop the later ones by marking the result
 * handled.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.dradavex.core.bigwindow.BigWindowActivity;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;

@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class BigWindowActivityTest {

    /** A widget's full-screen window. */
    public static class CityPickerWindow extends BigWindowActivity {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // Set before super.onCreate so the AppCompat theme is in place before the base class
            // sets up its window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    private Activity caller;
    private BigWindowResultPropagator propagator;
    /**
     * Collects every result the watchers receive, in delivery order, so a test can assert both how
     * many arrived and what each held.
     */
    private final List<BigWindowResultPropagator.Result<?>> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Resets the process-wide DradaVex singletons and starts the core again, so no state leaks
        // in from an earlier test.
        DradaVexTestSupport.startCore(RuntimeEnvironment.getApplication());
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        propagator = Injector.bigWindowResultPropagator(caller);
    }

    /**
     * Launches through the library's own entry point, then builds the activity from the intent
     * Robolectric recorded, so the window sees exactly the extras launch put there, including the
     * request code.
     */
    private CityPickerWindow launch(int requestCode) {
        BigWindowActivity.launch(caller, CityPickerWindow.class, requestCode);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(CityPickerWindow.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CityPickerWindow.class, started).setup().get();
    }

    @Test
    public void theWindowReturnsItsResultToTheCallerOfItsRequestCode() {
        // Subscribing before the launch is required; a watcher added after finishWithSuccess would
        // see nothing.
        propagator.watch(7).subscribe(results::add);
        CityPickerWindow window = launch(7);
        assertEquals(7, window.requestCode);

        window.finishWithSuccess("Kraków");

        assertTrue(window.isFinishing());
        assertEquals(1, results.size());
        assertFalse(results.get(0).isCanceled());
        assertEquals("Kraków", results.get(0).getValue());
    }

    @Test
    public void backCancelsAndOtherRequestCodesAreNotDelivered() {
        propagator.watch(7).subscribe(results::add);
        // A window for code 8 finishes while only code 7 is watched, so nothing is delivered and
        // results stays empty.
        launch(8).finishWithSuccess("Gdańsk");
        assertTrue(results.isEmpty());

        CityPickerWindow window = launch(7);
        // Back press finishes the window as canceled, which delivers a result with a null value
        // rather than delivering nothing.
        window.onBackPressed();

        assertTrue(window.isFinishing());
        assertEquals(1, results.size());
        assertTrue(results.get(0).isCanceled());
        assertNull(results.get(0).getValue());
    }

    @Test
    public void aResultMarkedHandledByOneWatcherIsNotSeenByTheNextOne() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // This watcher subscribes first, so it sees "Warszawa" first; marking the result handled
        // stops it from reaching the second watcher.
        propagator.watch(7).subscribe(result -> {
            first.add(result.getValue());
            result.markHandled();
        });
        propagator.watch(7).subscribe(result -> second.add(result.getValue()));

        launch(7).finishWithSuccess("Warszawa");

        assertEquals(1, first.size());
        assertTrue(second.isEmpty());
    }

    @Test
    public void startedWithoutLaunchTheWindowRefusesToRun() {
        try {
            // The intent is made by hand and has no request code, so setup must throw a
            // RuntimeException whose message mentions "Request code".
            Robolectric.buildActivity(CityPickerWindow.class, new Intent(caller, CityPickerWindow.class)).setup();
            fail("a window without a request code must not run");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getMessage()), String.valueOf(expected.getMessage()).contains("Request code"));
        }
    }
}
