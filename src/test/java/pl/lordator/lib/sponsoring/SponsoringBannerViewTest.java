/*
 * Drives SponsoringBannerView against the StubServer and checks that a banner shows only an item
 * cached by an earlier banner of the same slot. The first banner reports a failure and, once seen,
 * fetches for the next. The second then shows the item at the creative's aspect ratio, reports a
 * view and both audits, and opens the prefixed click. A slow creative must hit the Timeout and
 * stay collapsed. setUp resets every static the library keeps, and waitUntil runs the main looper
 * in step with the real clock.
 */
package pl.lordator.lib.sponsoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import pl.lordator.lib.sponsoring.internal.adscore.AdvertisingCache;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.lordator.lib.sponsoring.internal.tracking.PendingTracksSender;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoader;
import pl.lordator.lib.sponsoring.internal.widget.BitmapRefCounter;
import pl.lordator.lib.sponsoring.internal.widget.Timeout;
import pl.lordator.lib.sponsoring.internal.widget.VisibilityTracker;
import stubs.server.AdServerHandler;
import stubs.server.StubServer;

/**
 * The sponsoring banner against the ad server stand-in. A banner shows what an earlier banner of the same
 * slot fetched (the first one finds nothing cached and fetches for the next), counts a view once it is seen,
 * and gives up after its timeout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SponsoringBannerViewTest {

    private static StubServer stub;

    private ActivityController<Activity> controller;
    private Activity activity;
    private LinearLayout list;

    @BeforeClass
    public static void startStub() throws IOException {
        stub = StubServer.start();
    }

    @Before
    public void setUp() {
        // the library keeps its services in statics; each test starts from a new install
        TrackingService.instance = null;
        // Pending tracking calls kept from an earlier test would otherwise reach the server and
        // show up in TRACKED.
        TrackingService.tracks.clear();
        PendingTracksSender.instance = null;
        AdvertisingCache.instance = null;
        // Clears the per-slot loaders so this test's first banner finds nothing cached.
        AdItemLoader.instancesBranding.clear();
        // Objects already counted as seen would otherwise suppress this test's view tracking.
        VisibilityTracker.lastTrackedObjects.clear();
        // The bitmap use counter goes back to zero for a fresh install.
        BitmapRefCounter.bitmapUsesCounter = 0;
        AdServerHandler.TRACKED.clear();

        // setup() takes the activity through create, start and resume, so the banners join a
        // running activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(list);
        // Robolectric's window manager leaves the app window hidden (window visibility GONE) until told it is shown
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs whatever the setup posted before the test adds banners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy so its banners see the lifecycle end
        // before the next test resets the statics.
        controller.pause().stop().destroy();
    }

    @Test
    public void showsTheLoadedBannerAndCountsAView() {
        Recorder first = new Recorder();
        SponsoringBannerView firstBanner = banner("flat-belkagorna", "news", first);

        // nothing cached yet: the first banner stays collapsed, and once seen fetches the item for the next one
        waitUntil(() -> first.failure != null, 2_500);
        // The first banner reports this exact message when nothing is cached.
        assertEquals("No cached AdItem to display", first.failure.getMessage());
        // Exactly one request for this site, area and slot shows the first banner fetched once,
        // after being seen.
        waitUntil(() -> stub.requestsTo("/_s/csr-006/csr.json?site=bi_app&area=news&slot0=flat-belkagorna").size() == 1, 5_000);
        // With no item the banner takes no height in the list.
        assertEquals(0, firstBanner.getMeasuredHeight());

        Recorder second = new Recorder();
        SponsoringBannerView banner = banner("flat-belkagorna", "news", second);

        waitUntil(() -> second.readyColor != null, 5_000);
        // The branding colour comes from the cached item and is passed to onReadyToDisplay.
        assertEquals("#F2A900", second.readyColor);
        assertNull(second.failure);
        waitUntil(() -> banner.getMeasuredHeight() > 0, 2_000);
        // 320x50 dp creative, full width: height follows its ratio
        assertEquals(banner.getMeasuredWidth() * 50 / 320, banner.getMeasuredHeight());
        // The loaded bitmap keeps the creative's pixel width, 320.
        assertEquals(320, banner.loadedBitmap.getWidth());

        waitUntil(() -> AdServerHandler.TRACKED.contains("news-top-banner/view")
                && AdServerHandler.TRACKED.contains("news-top-banner/audit")
                && AdServerHandler.TRACKED.contains("news-top-banner/audit2"), 5_000);

        banner.performClick();
        // The click is built from the ad server's click prefix for this campaign.
        assertTrue(second.click.startsWith(StubServer.baseUrl() + "/ads/click/news-top-banner?to="));
    }

    @Test
    public void givesUpAfterItsTimeout() {
        Recorder first = new Recorder();
        banner("flat-belkadolna", "article", first);
        waitUntil(() -> first.failure != null, 2_500);
        // The first banner of this slot fetches the slow campaign's item for the next banner.
        waitUntil(() -> stub.requestsTo("/_s/csr-006/csr.json?site=bi_app&area=article&slot0=flat-belkadolna").size() == 1, 5_000);

        // this campaign's creative host takes 5 s to answer
        Recorder second = new Recorder();
        long startedAt = System.currentTimeMillis();
        SponsoringBannerView banner = banner("flat-belkadolna", "article", second);

        waitUntil(() -> second.failure != null, 6_000);
        long tookMillis = System.currentTimeMillis() - startedAt;
        assertEquals("Timeout loading item", second.failure.getMessage());
        // The window shows the banner gave up near 3 s, before the creative's 5 s answer arrived.
        assertTrue("gave up after " + tookMillis + " ms", tookMillis >= 2_900 && tookMillis < 5_000);
        assertNull(second.readyColor);
        assertNull(banner.loadedBitmap);
        assertFalse(banner.bannerAdItem.isFilled());
        // Waiting out the pending layout makes the measured height reflect the collapse.
        waitUntil(() -> !banner.isLayoutRequested(), 1_000);
        assertEquals(0, banner.getMeasuredHeight());

        // the late creative is not shown
        waitUntil(() -> System.currentTimeMillis() - startedAt > 5_500, 7_000);
        assertNull(second.readyColor);
    }

    @Test
    public void theTimeoutCanBeStartedAgainAfterItFired() {
        // A Timeout can be started again once it has fired and cleared its scheduled flag.
        Timeout timeout = new Timeout();
        AtomicInteger fired = new AtomicInteger();
        timeout.setTimeoutListener(fired::incrementAndGet);
        timeout.start();
        waitUntil(() -> fired.get() == 1 && !timeout.scheduled, 5_000);

        timeout.start();
        waitUntil(() -> fired.get() == 2, 5_000);
        // Cancel stops the second run from firing into later tests.
        timeout.cancel();
    }

    @Test
    public void theRequestCarriesBrandingLocationAndFormat() {
        // Only the non-empty consent value is sent, as euconsent=eu. With no slot set the builder
        // uses flat-belkagorna.
        AdUrlBuilder builder = new AdUrlBuilder("bi_app", "news", "3.1", new ConsentParams("", "eu", ""));
        assertTrue(pl.lordator.lib.sponsoring.banner.BuildConfig.MAIN_PATH.startsWith(StubServer.baseUrl()));
        assertEquals(pl.lordator.lib.sponsoring.banner.BuildConfig.MAIN_PATH + "/csr.json?site=bi_app&area=news"
                + "&slot0=flat-belkagorna&ver=3.1&kvkwrd=cs006r&euconsent=eu", builder.build());

        // Traced from the expected URL: the location "Nowy Sącz, Małopolska." becomes
        // "nowy_sacz_malopolska", joined to the branding with an underscore, and the standard
        // suffix follows after an encoded plus, %2B.
        builder.setBranding("moto");
        builder.setLocation("Nowy Sącz, Małopolska.");
        builder.setKwrdSuffix(AdUrlBuilder.KWRD_SUFIX_STD);
        builder.setAdvertisementId("ad-id");
        assertTrue(builder.build(), builder.build().endsWith(
                "&ver=3.1&DI=ad-id&ppid=ad-id&kvkwrd=moto_nowy_sacz_malopolska%2Bcs005r&euconsent=eu"));
    }

    /**
     * The listener is set before initialize so the first callbacks are not missed. Full width with
     * wrap-content height lets the banner's height come from the creative's ratio. A non-null
     * adItemLoader shows initialize made the loader.
     */
    private SponsoringBannerView banner(String slot, String area, Recorder recorder) {
        SponsoringBannerView banner = new SponsoringBannerView(activity);
        banner.setAdViewListener(recorder);
        AdUrlBuilder builder = new AdUrlBuilder("bi_app", area, "3.1", new ConsentParams("", "", ""));
        builder.setSlot(slot);
        banner.initialize(builder);
        list.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        assertNotNull(banner.adItemLoader);
        return banner;
    }

    /** Runs the main looper, with its clock following the real one, until the condition holds. */
    private static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline runs on the wall clock because fetches on other threads take real time.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out after " + timeoutMillis + " ms");
            // Advancing the paused looper 20 ms per real 20 ms sleep keeps its clock near real
            // time, so the banner's timeout fires about when it would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Records the last colour, click and failure; the fields are volatile so the polling loop sees
     * writes made by callbacks.
     */
    static final class Recorder implements AdViewListener {
        volatile String readyColor;
        volatile String click;
        volatile Exception failure;

        @Override
        public void onReadyToDisplay(String brandingBackgroundColor) {
            readyColor = brandingBackgroundColor;
        }

        @Override
        public void onAdClick(String url) {
            click = url;
        }

        @Override
        public void onLoadFail(Exception e) {
            failure = e;
        }
    }
}
