/*
 * Tests the offline-aware cache's freshness rules against the stub server. The cache under test
 * and a second handle on the same persistence store (stored) share one widget name. Through
 * stored, the tests plant entries with a chosen save time and read the save time back. Every
 * download goes through download(), which counts subscriptions, so an unchanged count after a get
 * proves the copy came from storage. tearDown removes the URL property that the offline test
 * points at an unreachable address.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.dradavex.core.DradaVexTestSupport.AirQuality;
import pl.lordator.lib.dradavex.core.cache.CacheConfig;
import pl.lordator.lib.dradavex.core.cache.CacheProvider_Factory;
import pl.lordator.lib.dradavex.core.cache.DradaVexCacheHelper;
import pl.lordator.lib.dradavex.core.cache.JsonDataConverter;
import pl.lordator.lib.dradavex.core.cache.PersistenceCacheProvider_Factory;
import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache;
import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache.TimeStampedData;
import rx.Observable;
import stubs.server.StubServer;

/** The offline-aware cache's rules, with the widget's defaults: 30 minutes online, 6 hours offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class OfflineAwareCacheRulesTest {

    /**
     * The widget name selects which stored entries the cache sees; the shared-entries test depends
     * on reusing exactly this name.
     */
    private final CacheConfig config = CacheConfig.builder().widgetName("air_quality_rules").build();
    private Context context;
    private OfflineAwareCache<AirQuality> cache;
    private DradaVexCacheHelper<TimeStampedData> stored;
    private final AtomicInteger downloads = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        context = RuntimeEnvironment.getApplication();
        DradaVexTestSupport.startCore(context);
        cache = DradaVexTestSupport.cacheFactory(context, config).offlineAwareCache(AirQuality.class);
        // Built straight from the generated factories with the same config and a TimeStampedData
        // converter, so it reads and writes the very entries the cache uses.
        stored = CacheProvider_Factory.create(PersistenceCacheProvider_Factory.create(() -> context)).get()
                .persistence(config, new JsonDataConverter<>(TimeStampedData.class));
    }

    @After
    public void tearDown() {
        System.clearProperty(DradaVexTestSupport.URL_SETTING);
    }

    private Observable<AirQuality> download(String city) {
        // defer makes the counter count actual subscriptions by the cache, not the building of the
        // observable passed into get.
        return Observable.defer(() -> {
            downloads.incrementAndGet();
            return DradaVexTestSupport.download(city);
        });
    }

    /** Stores the city's entry as it was saved {@code minutesAgo} minutes ago. */
    private void storedMinutesAgo(String city, String json, long minutesAgo) {
        // For example, minutesAgo 40 gives a save time 2,400,000 ms before now, past the 30-minute
        // online limit.
        long savedAt = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutesAgo);
        stored.save(DradaVexTestSupport.key(city), new TimeStampedData(savedAt, json)).toBlocking().single();
    }

    private static String json(String city, int pm10) {
        return "{\"widget\":\"pollution\",\"title\":\"Jakość powietrza\",\"city\":\"" + city
                + "\",\"level\":\"stara\",\"pm10\":" + pm10 + ",\"pm25\":1,\"valid\":true}";
    }

    private AirQuality get(String city) {
        // Blocks for exactly one item; a cache that emits none or several fails the test.
        return cache.get(DradaVexTestSupport.key(city), download(city)).toBlocking().single();
    }

    private long savedAt(String city) {
        return stored.get(DradaVexTestSupport.key(city)).toBlocking().single().saveTime;
    }

    @Test
    public void aCopyYoungerThanTheOnlineLimitIsServedWithoutDownloadingAnOlderOneIsReloadedAndStored() {
        // 10 minutes is under the 30-minute limit, so the stored pm10 5 is served and nothing is
        // downloaded.
        storedMinutesAgo("Warszawa", json("Warszawa", 5), 10);
        assertEquals(5, get("Warszawa").pm10);
        assertEquals(0, downloads.get());

        // At 40 minutes the copy is stale: the stub server's answer for Warszawa (pm10 38) is
        // returned and stored with a new save time, so the next get is served from storage and the
        // count stays 1.
        storedMinutesAgo("Warszawa", json("Warszawa", 5), 40);
        long before = System.currentTimeMillis();
        assertEquals(38, get("Warszawa").pm10);
        assertEquals(1, downloads.get());
        assertTrue(savedAt("Warszawa") >= before);
        assertEquals(38, get("Warszawa").pm10);
        assertEquals(1, downloads.get());
    }

    @Test
    public void offlineTheCopyIsAFallbackUntilTheOfflineLimitThenTheLoadErrorComesThrough() {
        // Points downloads at an address that cannot be reached, so every load fails with an
        // IOException.
        System.setProperty(DradaVexTestSupport.URL_SETTING, DradaVexTestSupport.unreachableUrl());

        // 5 hours is within the 6-hour offline limit: the download is tried (count 1), fails, and
        // the stored pm10 60 is served instead.
        storedMinutesAgo("Kraków", json("Kraków", 60), 5 * 60);
        assertEquals(60, get("Kraków").pm10);
        assertEquals(1, downloads.get());

        // At 7 hours the copy is beyond the offline limit, so the load's IOException is passed on
        // as the single error.
        storedMinutesAgo("Kraków", json("Kraków", 60), 7 * 60);
        List<Throwable> errors = cache.get(DradaVexTestSupport.key("Kraków"), download("Kraków"))
                .materialize().filter(n -> n.isOnError()).map(n -> n.getThrowable()).toList().toBlocking().single();
        assertEquals(1, errors.size());
        assertTrue(String.valueOf(errors.get(0)), errors.get(0) instanceof IOException);
    }

    @Test
    public void anInvalidResultIsShownButNeverReplacesTheStoredCopy() {
        // The stub server answers Katowice with an invalid result; the stale copy (pm10 44) and
        // its save time are kept.
        storedMinutesAgo("Katowice", json("Katowice", 44), 40);
        long savedBefore = savedAt("Katowice");

        // The caller still gets the invalid answer, marked invalid and with level "brak pomiaru",
        // while storage is left as it was.
        AirQuality answer = get("Katowice");
        assertFalse(answer.isValid());
        assertEquals("brak pomiaru", answer.level);
        assertEquals(savedBefore, savedAt("Katowice"));
        assertEquals(44, cache.getWithoutValidity(DradaVexTestSupport.key("Katowice")).toBlocking().single().pm10);
    }

    @Test
    public void withoutValidityTheStoredCopyOfAnyAgeIsReturnedAndNothingStoredGivesNoItem() {
        // With nothing stored the observable completes with no item rather than an error.
        assertTrue(cache.getWithoutValidity(DradaVexTestSupport.key("Gdańsk")).toList().toBlocking().single().isEmpty());

        // A 30-day-old copy is still returned when validity is ignored, and nothing is downloaded.
        storedMinutesAgo("Gdańsk", json("Gdańsk", 3), 30 * 24 * 60);
        assertEquals(3, cache.getWithoutValidity(DradaVexTestSupport.key("Gdańsk")).toBlocking().single().pm10);
        assertEquals(0, downloads.get());
    }

    @Test
    public void configsWithTheSameWidgetNameShareEntriesOthersDoNot() {
        storedMinutesAgo("Warszawa", json("Warszawa", 7), 1);
        OfflineAwareCache<AirQuality> sameName = DradaVexTestSupport.cacheFactory(context,
                CacheConfig.builder().widgetName("air_quality_rules").build()).offlineAwareCache(AirQuality.class);
        OfflineAwareCache<AirQuality> otherName = DradaVexTestSupport.cacheFactory(context,
                CacheConfig.builder().widgetName("weather_rules").build()).offlineAwareCache(AirQuality.class);

        assertEquals(7, sameName.getWithoutValidity(DradaVexTestSupport.key("Warszawa")).toBlocking().single().pm10);
        // singleOrDefault(null) turns the other name's empty result into null.
        assertNull(otherName.getWithoutValidity(DradaVexTestSupport.key("Warszawa")).toBlocking().singleOrDefault(null));
    }

    @Test
    public void savingEmitsTheCallersObjectAndStampsTheCurrentTime() {
        // Parsing through the same converter the store uses yields an object as the cache would
        // build it.
        AirQuality quality = new JsonDataConverter<>(AirQuality.class).fromJson(json("Gdańsk", 9));
        long before = System.currentTimeMillis();
        // save emits the very instance it was given, and the stored time is no earlier than just
        // before the call.
        assertSame(quality, cache.save(DradaVexTestSupport.key("Gdańsk"), quality).toBlocking().single());
        assertTrue(savedAt("Gdańsk") >= before);
    }
}
