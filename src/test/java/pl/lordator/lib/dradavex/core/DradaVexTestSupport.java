/*
 * Holds the helpers shared by the dradavex tests and a sample air-quality widget. startCore clears
 * process-wide singletons and reruns the core's initializer. Downloads go to whatever URL the
 * dradavex.url system property names at call time, so tests can simulate the network going down by
 * pointing it at a port with no listener. await pumps the main looper until the view reaches an
 * expected state. The widget follows one path: the presenter asks the offline-aware cache for a
 * city's data, the cache falls back to the download observable, and the view renders the model as
 * a single line of text.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dradavex.core.cache.CacheConfig;
import pl.lordator.lib.dradavex.core.cache.CacheProvider_Factory;
import pl.lordator.lib.dradavex.core.cache.JsonDataConverter;
import pl.lordator.lib.dradavex.core.cache.OfflineAwareCacheFactory;
import pl.lordator.lib.dradavex.core.cache.OfflineAwareCacheFactory_Factory;
import pl.lordator.lib.dradavex.core.cache.PersistenceCacheProvider_Factory;
import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache;
import pl.lordator.lib.dradavex.core.internal.analytics.AnalyticsProvider;
import pl.lordator.lib.dradavex.core.internal.ioc.DradaVexCore;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;
import pl.lordator.lib.dradavex.core.internal.util.TimerHelper;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchAction;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;
import pl.lordator.lib.dradavex.core.presentation.view.DradaVexCoreView;
import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter;
import pl.lordator.lib.widget.webview.ioc.DI;
import rx.Observable;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * A dradavex widget written the way the library's documentation describes one (a content model, a
 * presenter loading through the offline-aware cache, a DradaVexCoreView), with its content from the
 * stand-in server at the dradavex.url setting.
 */
public final class DradaVexTestSupport {

    /**
     * Read again on every download through baseUrl(), so changing the property redirects the next
     * request without rebuilding anything.
     */
    public static final String URL_SETTING = "dradavex.url";
    /**
     * Short timeouts make a failed connection fail quickly, well inside await's 5 s limit.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    private DradaVexTestSupport() {
    }

    /** Forgets the process-wide DradaVex singletons and starts the core the way the manifest's initializer does. */
    public static void startCore(Context context) {
        // These static holders would otherwise keep one test's core, DI graph and timer alive into
        // the next; clearing them first lets the initializer build new ones.
        DradaVexCore.InstanceKeeper.instanceKeeper = null;
        DI.di = null;
        TimerHelper.instance = null;
        Robolectric.setupContentProvider(DradaVexInitializer.class);
        // Each test starts pointed at the stub server, whatever an earlier test set.
        System.setProperty(URL_SETTING, StubServer.baseUrl());
    }

    public static String baseUrl() {
        // Falls back to the stub server when the property is unset, as it is after tearDown clears
        // it.
        return System.getProperty(URL_SETTING, StubServer.baseUrl());
    }

    /** An address where nothing listens: the network is down. */
    public static String unreachableUrl() {
        return "http://127.0.0.1:" + (StubServer.PORT + 1);
    }

    public static String get(String url) throws IOException {
        // Any non-2xx status becomes an IOException, so the download observable fails the same way
        // as on a network error; try-with-resources closes the response.
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // When the 5000 ms deadline passes, fail throws an AssertionError, which is what ends the
        // loop in that case.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
            }
            // Runs the tasks posted to the main looper, then sleeps 10 ms so background loads can
            // move forward between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle after the condition holds, so tasks posted alongside the final change run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cache factory wired from its Dagger factories, as a widget component does. */
    public static OfflineAwareCacheFactory cacheFactory(Context context, CacheConfig config) {
        // Composes the generated factories by hand, with lambdas supplying the context and the
        // config, and takes one instance from the result.
        return OfflineAwareCacheFactory_Factory.create(
                CacheProvider_Factory.create(PersistenceCacheProvider_Factory.create(() -> context)),
                () -> config).get();
    }

    /** Content of the air quality widget (the stand-in's "pollution" widget). */
    public static class AirQuality extends DradaVexContentModel implements OfflineAwareCache.DataWithValidationInfo {
        public String widget;
        public String title;
        public String city;
        public String level;
        public int pm10;
        public int pm25;
        /**
         * Filled from the JSON; isValid reports it back so the offline-aware cache can judge the
         * data.
         */
        public boolean valid;

        @Override
        public boolean isValid() {
            return valid;
        }
    }

    /** Downloads a city's air quality from the content source; fails when the network does. */
    public static Observable<AirQuality> download(String city) {
        // fromCallable delays the request until subscription, so every subscription downloads
        // again; the city is URL-encoded, so "Kraków" is sent as "Krak%C3%B3w".
        return Observable.fromCallable(() -> new JsonDataConverter<>(AirQuality.class)
                .fromJson(get(baseUrl() + "/dradavex/content/pollution?city=" + java.net.URLEncoder.encode(city, "UTF-8"))));
    }

    public static String key(String city) {
        // One cache entry per city, so "Kraków" is stored as "air_quality_Kraków" and never mixes
        // with another city's data.
        return "air_quality_" + city;
    }

    public static class AirQualityPresenter extends DradaVexCorePresenter<AirQuality> {
        public final OfflineAwareCache<AirQuality> cache;
        public final DradaVexCore core;
        public String city;

        public AirQualityPresenter(Context context, CacheConfig config, String city) {
            this.core = Injector.core(context);
            this.cache = cacheFactory(context, config).offlineAwareCache(AirQuality.class);
            // Fills the header action propagator field inherited from DradaVexCorePresenter with
            // the core's shared instance.
            this.headerActionPropagator = core.headerActionPropagator();
            this.city = city;
        }

        @Override
        public Observable<AirQuality> getContentObservable() {
            // The cache decides between its saved copy and the download, and subscribeOn keeps
            // both off the main thread on the core's executor.
            return cache.get(key(city), download(city))
                    .subscribeOn(Schedulers.from(core.getThreadExecutor()));
        }

        /** The prefetch this widget registers: load the city into the cache. */
        public PrefetchAction prefetch() {
            // Runs the same cache-backed load and discards the value, so a prefetch only warms the
            // cache.
            return () -> getContentObservable().map(ignored -> Unit.UNIT);
        }
    }

    public static class AirQualityView extends DradaVexCoreView<AirQuality> {
        public AirQualityPresenter presenter;
        public TextView text;

        public AirQualityView(Context context, AirQualityPresenter presenter) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        public DradaVexCorePresenter<AirQuality> getDradaVexCorePresenter() {
            return presenter;
        }

        @Override
        public void renderView(AirQuality model) {
            // The base render runs first, then a new TextView is assigned to text before
            // displayContent, so showsContent becomes true only once this model is on screen.
            super.renderView(model);
            text = new TextView(getContext());
            text.setText(model.city + ": PM10 " + model.pm10 + ", PM2.5 " + model.pm25);
            displayContent(text);
        }

        @Override
        public AnalyticsProvider getAnalyticsProvider() {
            // Reads the analytics from the application's configuration and gives the widget name
            // "AIR_QUALITY", which shows up in the "AIR_QUALITY_WIDGET_VIEW" event the tests
            // expect.
            return new AnalyticsProvider(Injector.dradaVexConfiguration(getContext()).getAnalytics()) {
                @Override
                public String getWidgetName() {
                    return "AIR_QUALITY";
                }
            };
        }

        public boolean showsContent() {
            // Both conditions are needed: the content frame can already be visible from an earlier
            // render while text has been reset to null, waiting for a new one.
            return viewDataBinding.contentFrame.getVisibility() == View.VISIBLE && text != null;
        }
    }
}
