/*
 * Runs the DradaVex core under Robolectric with a test application whose configuration can carry a
 * custom location provider. Before each test, setUp starts the core through the test support and
 * gets the DradaVexCore from the Injector. The tests then use its activity keeper, permission tool
 * and location provider. Permissions are granted through the application shadow partway through
 * some tests, so their order matters. tearDown clears the custom provider a test may leave in the
 * shared configuration.
 */
package pl.lordator.lib.dradavex.core;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.lib.dradavex.core.DradaVexTestSupport.await;

import android.app.Activity;
import android.content.pm.ProviderInfo;
import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dradavex.core.internal.ioc.DradaVexCore;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;
import pl.lordator.lib.dradavex.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;
import pl.lordator.lib.dradavex.core.internal.permission.LocationNotFoundException;
import pl.lordator.lib.dradavex.core.internal.permission.MissingPermissionException;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool.PermissionStatus;
import rx.Observable;
import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class LocationAndPermissionTest {

    private DradaVexTestApplication application;
    private DradaVexCore core;

    @Before
    public void setUp() {
        // Robolectric creates the application named in @Config, so the cast holds and gives access
        // to its configuration field.
        application = (DradaVexTestApplication) RuntimeEnvironment.getApplication();
        DradaVexTestSupport.startCore(application);
        core = Injector.core(application);
    }

    @After
    public void tearDown() {
        // core.locationProvider() reads this field, so leaving a custom provider here would
        // replace the default in later tests.
        application.configuration.customLocationProvider = null;
    }

    /**
     * materialize turns an error into an ordinary notification, and the filter keeps only errors.
     * single() then blocks for exactly one, so it throws if the source completes without error and
     * waits forever if it never ends.
     */
    private static Throwable error(Observable<?> observable) {
        return observable.materialize().filter(n -> n.isOnError()).toBlocking().single().getThrowable();
    }

    @Test
    public void theInitializerStartsWithTheAppAndKeepsTheResumedActivityForPermissionRequests() throws Exception {
        // The initializer is registered as a content provider under this authority, which is how
        // it starts with the application.
        ProviderInfo provider = application.getPackageManager()
                .resolveContentProvider("pl.com.businessinsider.dradavex-initializer", 0);
        assertEquals(DradaVexInitializer.class.getName(), provider.name);

        List<Activity> seen = new ArrayList<>();
        core.activityKeeper().activityObservable().subscribe(seen::add);
        // setup() takes the activity through create, start and resume. await polls because the
        // keeper may emit later than this call.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        await(() -> !seen.isEmpty());
        assertSame(controller.get(), seen.get(0));

        // After pause, a new subscriber receives nothing, even with the main looper idled. The
        // keeper offers only a resumed activity, and resume delivers exactly one.
        controller.pause();
        List<Activity> afterPause = new ArrayList<>();
        core.activityKeeper().activityObservable().subscribe(afterPause::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(afterPause.isEmpty());
        controller.resume();
        await(() -> afterPause.size() == 1);

        List<PermissionStatus> statuses = new ArrayList<>();
        // Each permissionStatus subscription emits the current status once, here NOT_GRANTED
        // because nothing has been granted yet.
        core.permissionTool().permissionStatus(ACCESS_COARSE_LOCATION).subscribe(statuses::add);
        await(() -> statuses.size() == 1);
        assertEquals(PermissionStatus.NOT_GRANTED, statuses.get(0));
        // Once the permission is granted on the shadow, ensurePermission emits a single Unit, and
        // a fresh status query reports GRANTED.
        shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION);
        List<Unit> ensured = new ArrayList<>();
        core.permissionTool().ensurePermission(ACCESS_COARSE_LOCATION).subscribe(ensured::add);
        await(() -> ensured.size() == 1);
        core.permissionTool().permissionStatus(ACCESS_COARSE_LOCATION).subscribe(statuses::add);
        await(() -> statuses.size() == 2);
        assertEquals(PermissionStatus.GRANTED, statuses.get(1));
    }

    @Test
    public void withoutThePermissionAndNotAskingTheDefaultProviderFailsAtOnceAndAnUnknownModeIsRefused() {
        // With no custom provider configured, the core gives the default implementation.
        LocationProvider provider = core.locationProvider();
        assertTrue(provider instanceof DefaultLocationProvider);

        // Without ACCESS_COARSE_LOCATION, a CURRENT_LOCATION request errors at once with
        // MissingPermissionException.
        Throwable missing = error(provider.currentLocation(LocationProvider.Request.builder()
                .mode(LocationProvider.Request.Mode.CURRENT_LOCATION).build()));
        assertTrue(String.valueOf(missing), missing instanceof MissingPermissionException);

        // The permission is granted first, so the next failure comes from the unrecognised mode 7
        // and not from the permission check.
        shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION);
        Throwable unknownMode = error(provider.currentLocation(LocationProvider.Request.builder().mode(7).build()));
        assertTrue(String.valueOf(unknownMode), unknownMode instanceof IllegalArgumentException);
    }

    @Test
    public void locationUpdatesFartherApartThanTheTimeoutGoOnAfterTheFirstFix() throws Exception {
        DefaultLocationProvider provider = (DefaultLocationProvider) core.locationProvider();
        // A one-second timeout, so a pause of 1.5 s between fixes is longer than the timeout.
        LocationProvider.Request updates = LocationProvider.Request.builder()
                .mode(LocationProvider.Request.Mode.LOCATION_UPDATES).timeout(1).timeoutUnit(TimeUnit.SECONDS).build();

        PublishSubject<Location> fixes = PublishSubject.create();
        List<Location> seen = new CopyOnWriteArrayList<>();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Fixes are pushed by hand through the subject; the lists are copy-on-write because the
        // timeout may deliver on another thread.
        provider.withRequestTimeout(fixes, updates, Unit.UNIT).subscribe(seen::add, errors::add);
        Location first = new Location("fused");
        fixes.onNext(first);
        // The second fix arrives after the timeout has passed, yet both fixes arrive and no error
        // follows, so the timeout guards only the first fix in updates mode.
        Thread.sleep(1500);
        Location second = new Location("fused");
        fixes.onNext(second);
        assertEquals(Arrays.asList(first, second), seen);
        assertTrue(String.valueOf(errors), errors.isEmpty());

        // no first fix within the timeout still fails
        Throwable none = error(provider.withRequestTimeout(Observable.never(), updates, Unit.UNIT));
        // A source that never emits fails after the one-second timeout with
        // LocationNotFoundException; if it never failed, the error helper would block.
        assertTrue(String.valueOf(none), none instanceof LocationNotFoundException);
    }

    @Test
    public void aCustomProviderFromTheConfigurationReplacesTheDefaultOne() {
        Location warsaw = new Location("custom");
        warsaw.setLatitude(52.23);
        warsaw.setLongitude(21.01);
        // The custom provider is set before locationProvider() is called, and it answers every
        // request with this one Location.
        application.configuration.customLocationProvider = request -> Observable.just(warsaw);

        LocationProvider provider = core.locationProvider();

        // assertSame shows that the default-built request reaches the custom provider and that its
        // Location comes back unchanged.
        assertSame(warsaw, provider.currentLocation(LocationProvider.Request.builder().build()).toBlocking().single());
    }
}
