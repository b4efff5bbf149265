package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import pl.lordator.android.lib.paywall.piano.PianoUri;
import pl.lordator.android.lib.paywall.price.LocalizedProductPriceCallback;
import pl.lordator.android.lib.paywall.price.PriceFormatter;
import stubs.server.StubServer;

/** Offer prices: product names from the Piano terms, localized prices from the store, and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallPriceTest {

    private PaywallGraph graph;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        graph = new PaywallGraph(RuntimeEnvironment.getApplication());
        graph.preferences.setProductsNames(Collections.<String>emptyList());
        graph.preferences.setProductsPrices(Collections.<String, String>emptyMap());
    }

    @After
    public void tearDown() {
        graph.pool.shutdownNow();
    }

    @Test
    public void storePricesAreRememberedWithIntroductoryOffersOnlyForProductsNeverBought() throws Exception {
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", "4,99 zł", "P1W", 1)
                .sell("premium_yearly", "199,99 zł", 199_990_000L, "P1Y", "99,99 zł", "P6M", 1);
        store.own("premium_monthly", System.currentTimeMillis(), 0, true);
        boolean[] done = new boolean[2];

        graph.localizedProductPrice.update(new LocalizedProductPriceCallback() {
            @Override public void onComplete() { done[0] = true; }
            @Override public void onError(Throwable throwable) { done[1] = true; }
        });
        Rx.await(() -> done[0] || done[1]);

        assertEquals(Arrays.asList("premium_monthly", "premium_yearly"), graph.preferences.readProductsNames());
        Map<String, String> expected = new TreeMap<>();
        expected.put("premium_monthly_price", "19,99 zł");
        expected.put("premium_yearly_price", "199,99 zł");
        expected.put("premium_yearly_introductory_price", "99,99 zł");
        expected.put("premium_yearly_introductory_mode", "pay_as_you_go");
        expected.put("premium_yearly_introductory_period_type", "M");
        expected.put("premium_yearly_introductory_period_time", "6");
        expected.put("premium_yearly_introductory_period_cycles", "1");
        assertEquals(expected, new TreeMap<>(graph.preferences.readProductsPrices()));
        assertTrue(graph.localizedProductPrice.hasPrice());
    }

    @Test
    public void pricesStayUnknownWithoutTheStore() {
        boolean[] failed = new boolean[1];
        graph.localizedProductPrice.update(new LocalizedProductPriceCallback() {
            @Override public void onComplete() { }
            @Override public void onError(Throwable throwable) { failed[0] = true; }
        });
        Rx.await(() -> failed[0]);

        assertFalse(graph.localizedProductPrice.hasPrice());
    }

    @Test
    public void androidTermsAreThoseWithAStoreProduct() throws Exception {
        assertEquals(Arrays.asList("premium_monthly", "premium_yearly"), graph.termsClient.getAndroidTermsNames());
    }

    @Test
    public void introductoryPeriodInDays() {
        PriceFormatter formatter = new PriceFormatter();
        assertEquals(Arrays.asList(10, 14, 30),
                Arrays.asList(formatter.readPricePeriodInDays("P1W3D"), formatter.readPricePeriodInDays("P2W"),
                        formatter.readPricePeriodInDays("P30D")));
    }

    @Test
    public void offerLinkNamesProductAndTerm() {
        PianoUri offer = new PianoUri("https://checkout.example/buy?productId=%22premium_monthly%22&termId=TMMONTH");
        assertEquals("premium_monthly", offer.getProductId());
        assertTrue(offer.isValid());
        assertNull(offer.getTrackingId());
        assertFalse(new PianoUri("https://checkout.example/buy?productId=premium_monthly").isValid());
    }
}
