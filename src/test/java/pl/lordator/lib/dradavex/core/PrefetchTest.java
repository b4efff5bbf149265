/*
 * Runs the core's PrefetchManager as the app module provides it. The test first checks that the
 * module's manager is the same instance the Injector's core holds, so widgets' registrations and
 * the app's runs meet in one object. Each registration pairs a type name with an action that
 * yields an Observable. The tests count stub-server requests and read the stored results back
 * through an offline-aware cache that shares the presenters' config.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dradavex.core.DradaVexTestSupport.AirQuality;
import pl.lordator.lib.dradavex.core.DradaVexTestSupport.AirQualityPresenter;
import pl.lordator.lib.dradavex.core.cache.CacheConfig;
import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache;
import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForApplication;
import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForApplication_PrefetchManagerFactory;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;
import rx.Observable;
import stubs.server.StubServer;

/** Widgets register their prefetch with the core's PrefetchManager; the app runs it through its module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class PrefetchTest {

    private final CacheConfig config = CacheConfig.builder().widgetName("air_quality_prefetch").build();
    private Context context;
    private PrefetchManager prefetch;
    private OfflineAwareCache<AirQuality> cache;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        DradaVexTestSupport.startCore(context);
        // Built through the app module's generated factory, the way the app reaches it.
        prefetch = CoreModuleForApplication_PrefetchManagerFactory.create(new CoreModuleForApplication(context)).get();
        cache = DradaVexTestSupport.cacheFactory(context, config).offlineAwareCache(AirQuality.class);
    }

    @Test
    public void prefetchingAllWidgetsFillsTheirCachesAndOneFailureDoesNotStopTheOthers() {
        assertSame(Injector.core(context).prefetchManager(), prefetch);
        // All three presenters share the config, so their results land in the store the cache
        // reads; distinct type names keep any registration from replacing another.
        prefetch.registerForPrefetchEvents("air_quality_warszawa", new AirQualityPresenter(context, config, "Warszawa").prefetch());
        prefetch.registerForPrefetchEvents("air_quality_krakow", new AirQualityPresenter(context, config, "Kraków").prefetch());
        prefetch.registerForPrefetchEvents("air_quality_lodz", new AirQualityPresenter(context, config, "Łódź").prefetch());
        // Counting from here leaves out requests made before the run.
        int before = server.requestsTo("/dradavex/content/").size();

        // The run emits one item in all, not one per widget, even though the Łódź download fails.
        List<Unit> results = prefetch.runPrefetchForAllWidgets().toList().toBlocking().single();

        assertEquals(1, results.size());
        // Every widget was requested, the failing one included, so one failure did not cut the run
        // short.
        assertEquals(before + 3, server.requestsTo("/dradavex/content/").size());
        assertEquals(38, cache.getWithoutValidity(DradaVexTestSupport.key("Warszawa")).toBlocking().single().pm10);
        assertEquals(71, cache.getWithoutValidity(DradaVexTestSupport.key("Kraków")).toBlocking().single().pm10);
        // Łódź's failed load stored nothing, while Warszawa (38) and Kraków (71) were stored.
        assertTrue(cache.getWithoutValidity(DradaVexTestSupport.key("Łódź")).toList().toBlocking().single().isEmpty());
    }

    @Test
    public void aTypeRunsOnlyItsLatestActionAnUnknownTypeCompletesEmptyAndNoWidgetsStillGivesOneResult() {
        // With nothing registered the run still emits its single item.
        assertEquals(1, prefetch.runPrefetchForAllWidgets().toList().toBlocking().single().size());

        int[] runs = new int[2];
        prefetch.registerForPrefetchEvents("weather", () -> Observable.fromCallable(() -> { runs[0]++; return Unit.UNIT; }));
        // A second registration under "weather" replaces the first, so only runs[1] is incremented
        // when the type runs.
        prefetch.registerForPrefetchEvents("weather", () -> Observable.fromCallable(() -> { runs[1]++; return Unit.UNIT; }));

        assertEquals(1, prefetch.runPrefetch("weather").toList().toBlocking().single().size());
        assertEquals(0, runs[0]);
        assertEquals(1, runs[1]);
        // A type with no registration completes without any item.
        assertTrue(prefetch.runPrefetch("horoscope").toList().toBlocking().single().isEmpty());
    }
}
