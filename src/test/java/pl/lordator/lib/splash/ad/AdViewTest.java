/*
 * Runs the splash AdView end to end against the StubServer, which is started once for the class.
 * Each test builds a view through start and lets waitUntil run the main looper until the Recorder
 * reports the expected callback. It then checks the view's item and bitmap, and the requests the
 * server logged. setUp clears the static AdvertisingCache instance and the server's TRACKED list
 * so no cached ad or tracking hit carries over between tests. Offline paths are reached by giving
 * the Robolectric ConnectivityManager shadow no active network.
 */
package pl.lordator.lib.splash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import stubs.server.AdServerHandler;
import stubs.server.StubServer;

/**
 * The splash ad widget against the ad server stand-in: download, display time, hand-on, cache and failures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdViewTest {

    /**
     * Shared by all tests; requestsTo gives the logged requests for a path prefix, and counting
     * them before and after a start proves whether an ad request went out.
     */
    private static StubServer stub;

    private Activity activity;
    /**
     * JUnit makes a new test instance per test method, so this listener's counters start at zero
     * in every test.
     */
    private final Recorder listener = new Recorder();

    @BeforeClass
    public static void startStub() throws IOException {
        stub = StubServer.start();
    }

    @Before
    public void setUp() {
        // Drops the static cache so an ad cached by an earlier test is not shown here.
        AdvertisingCache.instance = null;
        AdServerHandler.TRACKED.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsTheDownloadedAdAndHandsOnWhenItsTimeEnds() {
        AdView adView = start("splash");

        // Partner text arrives only once a downloaded item is being shown, so it marks the moment
        // the ad appeared.
        waitUntil(() -> listener.partnerText != null, 10_000);
        // Taken after the callback was seen, up to one polling step late, so the measured display
        // time can only come out shorter than the real one.
        long shownAt = System.currentTimeMillis();
        assertEquals("Partner aplikacji", listener.partnerText);
        assertEquals("#FFFFFF", listener.partnerTextColor);
        assertTrue(adView.adItem.isFilled());
        assertNotNull(adView.bannerBitmap.mBitmap);
        // The banner bitmap keeps the pixel size of the served image, 360 by 640, whatever the
        // view's size.
        assertEquals(360, adView.bannerBitmap.mBitmap.getWidth());
        assertEquals(640, adView.bannerBitmap.mBitmap.getHeight());
        assertEquals(0, listener.completed);

        // the item's time is 2 s: the splash hands on after it, once
        waitUntil(() -> listener.completed > 0, 6_000);
        // The lower bound sits 200 ms under the item's 2 s so the polling step and the late
        // shownAt cannot fail a correct run.
        assertTrue(System.currentTimeMillis() - shownAt >= 1_800);
        assertEquals(1, listener.completed);
        // Completion must not come together with a failure or an empty-campaign callback.
        assertEquals(0, listener.failed + listener.empty);

        // the view and both audits reached the ad server
        waitUntil(() -> AdServerHandler.TRACKED.contains("splash-partner/audit")
                && AdServerHandler.TRACKED.contains("splash-partner/audit2")
                && AdServerHandler.TRACKED.contains("splash-partner/view"), 5_000);
    }

    @Test
    public void aTouchOnTheBannerOpensTheTemplateClick() throws Exception {
        AdView adView = start("splash");
        waitUntil(() -> listener.partnerText != null, 10_000);

        // outside the banner (drawn centred, scaled to the view's height) nothing opens
        adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 10, 0));
        assertNull(listener.click);

        // The horizontal centre at the same height always falls inside a centred banner.
        adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, adView.getWidth() / 2f, 10, 0));

        // template items join the click prefix and the click
        assertEquals(StubServer.baseUrl() + "/ads/click/splash-partner?to="
                + URLEncoder.encode(StubServer.baseUrl() + "/ads/landing/splash-partner", "UTF-8"), listener.click);
    }

    @Test
    public void aFailedDownloadHandsOnAtOnce() {
        // With no active network the view sees itself as offline before it starts.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The count before the start lets the last assertion show that no ad request was sent
        // while offline.
        int requestsBefore = stub.requestsTo("/_s/").size();
        long startedAt = System.currentTimeMillis();

        AdView adView = start("splash");

        // offline with nothing cached: no waiting for the 3 s load timeout
        waitUntil(() -> listener.failed > 0, 2_500);
        // Failing well under 2.5 s shows the view did not sit out its load timeout.
        assertTrue(System.currentTimeMillis() - startedAt < 2_500);
        assertNull(listener.partnerText);
        assertNull(adView.bannerBitmap.mBitmap);
        // Offline with an empty cache, the view must not even try the ad server.
        assertEquals(requestsBefore, stub.requestsTo("/_s/").size());
    }

    @Test
    public void anEmptyCampaignHandsOnAtOnce() {
        // The interstitial slot answers with an empty campaign, which must give onAdViewEmpty and
        // an unfilled item rather than a failure.
        AdView adView = start("interstitial");

        waitUntil(() -> listener.empty > 0, 2_500);
        assertFalse(adView.adItem.isFilled());
        assertNull(listener.partnerText);
        assertEquals(0, listener.completed);
    }

    @Test
    public void offlineTheCachedAdIsShownForItsTime() {
        start("splash");
        // The first, online run downloads the item and fills the cache; waiting for completion
        // lets that run finish.
        waitUntil(() -> listener.completed > 0, 10_000);
        // Replacing the content view detaches the first AdView so only the second one runs from
        // here on.
        activity.setContentView(new View(activity));

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int requestsBefore = stub.requestsTo("/_s/").size();
        Recorder second = new Recorder();
        // A separate Recorder keeps the first run's callbacks out of this run's checks.
        AdView adView = start("splash", second);

        waitUntil(() -> second.partnerText != null, 2_500);
        assertEquals("Partner aplikacji", second.partnerText);
        assertEquals(360, adView.bannerBitmap.mBitmap.getWidth());
        waitUntil(() -> second.completed > 0, 5_000);
        assertEquals(0, second.failed);
        // The cached item was shown for its full time without a single new /_s/ request.
        assertEquals(requestsBefore, stub.requestsTo("/_s/").size());
    }

    @Test
    public void theRequestGoesToTheConfiguredAdServer() throws Exception {
        // The expected URL below traces the builder: "id with space" is form-encoded to
        // "id+with+space" in both DI and ppid, the custom key age becomes kvage=30, the empty
        // custom value skip is left out, the empty second consent value adds nothing, and "p u"
        // goes into pubconsent as given.
        AdUrlBuilder builder = new AdUrlBuilder("bi_app", "main", "3.1", new ConsentParams("1", "", "p u"));
        builder.setAdvertisementId("id with space");
        builder.setAid("7");
        java.util.Map<String, String> custom = new java.util.LinkedHashMap<>();
        custom.put("age", "30");
        custom.put("skip", "");
        builder.setCustomParams(custom);

        // The build points MAIN_PATH at the StubServer, so every ad request in these tests reaches
        // it.
        assertTrue(BuildConfig.MAIN_PATH.startsWith(StubServer.baseUrl()));
        assertEquals(BuildConfig.MAIN_PATH + "/csr.json?site=bi_app&area=main&slot0=splash&ver=3.1"
                + "&DI=id+with+space&ppid=id+with+space&aid=7&kvkwrd=cs006r"
                + "&adpconsent=1&pubconsent=p u&kvage=30", builder.build());

        try {
            // The constructor rejects an empty site with IllegalArgumentException before anything
            // is built.
            new AdUrlBuilder("", "main", "3.1", new ConsentParams("", "", ""));
            fail("an empty site is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Uses the test's own listener.
     */
    private AdView start(String slot) {
        return start(slot, listener);
    }

    /**
     * The listener is set before initialize so that no callback from the load is missed. The view
     * is then attached as the content view, which lays it out and gives it the width the touch
     * test reads.
     */
    private AdView start(String slot, Recorder recorder) {
        AdView adView = new AdView(activity);
        adView.setAdViewListener(recorder);
        AdUrlBuilder builder = new AdUrlBuilder("bi_app", "main", "3.1", new ConsentParams("", "", ""));
        builder.setSlot(slot);
        adView.initialize(builder);
        activity.setContentView(adView);
        return adView;
    }

    /** Runs the main looper, with its clock following the real one, until the condition holds. */
    static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline runs on the wall clock because downloads on other threads take real time.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out after " + timeoutMillis + " ms");
            // The paused Robolectric looper runs only when told to. Advancing its clock by 20 ms
            // and then really sleeping 20 ms keeps it close to real time, so posted delays such as
            // the item's display time fire about when they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Records the last text, colour and click and counts each terminal callback; the fields are
     * volatile so the polling loop sees values written by callbacks on any thread.
     */
    static final class Recorder implements AdViewListener {
        volatile String partnerText;
        volatile String partnerTextColor;
        volatile String click;
        volatile int completed;
        volatile int failed;
        volatile int empty;

        @Override
        public void onPartnerTextUpdate(String text, String partnerTextColor) {
            this.partnerText = text;
            this.partnerTextColor = partnerTextColor;
        }

        @Override
        public void onAdClick(String url) {
            click = url;
        }

        @Override
        public void onDisplayCompleted() {
            completed++;
        }

        @Override
        public void onAdViewDownloadFailed() {
            failed++;
        }

        @Override
        public void onAdViewEmpty() {
            empty++;
        }
    }
}
