/*
 * Covers the offer price pipeline. LocalizedProductPrice.update reads store details for the
 * offered products and writes the product names and a flat price map into PaywallPreferences, and
 * hasPrice tells whether prices were stored. Two smaller tests cover PriceFormatter turning
 * ISO-8601 periods into days and PianoUri reading an offer link. The update helper turns the
 * callback into a boolean by waiting on the main looper.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import pl.lordator.android.lib.paywall.piano.PianoUri;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.LocalizedProductPriceCallback;
import pl.lordator.android.lib.paywall.price.PriceFormatter;

/** Offer prices: product names from the Piano terms, localized prices from the store, and their rules. */
public class PaywallPriceTest extends AppPaywall {

    /** Updates the prices as the app does; true when the update completed, false when it failed. */
    private static boolean update(LocalizedProductPrice prices) {
        // A one-element array lets the anonymous callback set a value the method can read; null
        // means no callback has run yet.
        Boolean[] done = new Boolean[1];
        prices.update(new LocalizedProductPriceCallback() {
            @Override public void onComplete() { done[0] = true; }
            @Override public void onError(Throwable throwable) { done[0] = false; }
        });
        await(() -> done[0] != null);
        return done[0];
    }

    @Test
    public void storePricesAreRememberedWithIntroductoryOffersOnlyForProductsNeverBought() throws Exception {
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", "4,99 zł", "P1W", 1)
                .sell("premium_yearly", "199,99 zł", 199_990_000L, "P1Y", "99,99 zł", "P6M", 1);
        // Monthly is already owned, so its introductory offer must not be stored, while yearly's
        // is.
        store.own("premium_monthly", System.currentTimeMillis(), 0, true);
        LocalizedProductPrice prices = graph().localizedProductPriceProvider.get();

        assertTrue(update(prices));

        // The names are stored in this order and compared as a list.
        assertEquals(Arrays.asList("premium_monthly", "premium_yearly"), preferences().readProductsNames());
        Map<String, String> expected = new TreeMap<>();
        expected.put("premium_monthly_price", "19,99 zł");
        expected.put("premium_yearly_price", "199,99 zł");
        expected.put("premium_yearly_introductory_price", "99,99 zł");
        // P6M splits into type M and time 6; cycles 1 is the value passed to sell.
        expected.put("premium_yearly_introductory_mode", "pay_as_you_go");
        expected.put("premium_yearly_introductory_period_type", "M");
        expected.put("premium_yearly_introductory_period_time", "6");
        expected.put("premium_yearly_introductory_period_cycles", "1");
        // Sorted copies, so a failure message lists both maps in the same key order.
        assertEquals(expected, new TreeMap<>(preferences().readProductsPrices()));
        assertTrue(prices.hasPrice());
    }

    @Test
    public void pricesStayUnknownWithoutTheStore() {
        LocalizedProductPrice prices = graph().localizedProductPriceProvider.get();
        // Without install, no billing service is bound, so the update reports failure and stores
        // nothing.
        assertFalse(update(prices));
        assertFalse(prices.hasPrice());
    }

    @Test
    public void introductoryPeriodInDays() {
        PriceFormatter formatter = new PriceFormatter();
        // A week counts as seven days: P1W3D gives 7 + 3 = 10, P2W gives 14, and P30D gives 30.
        assertEquals(Arrays.asList(10, 14, 30),
                Arrays.asList(formatter.readPricePeriodInDays("P1W3D"), formatter.readPricePeriodInDays("P2W"),
                        formatter.readPricePeriodInDays("P30D")));
    }

    @Test
    public void offerLinkNamesProductAndTerm() {
        // productId is wrapped in %22 quotes, which the reading strips.
        PianoUri offer = new PianoUri("https://checkout.example/buy?productId=%22premium_monthly%22&termId=TMMONTH");
        assertEquals("premium_monthly", offer.getProductId());
        assertTrue(offer.isValid());
        // With no trackingId parameter, the tracking id is null.
        assertNull(offer.getTrackingId());
        // A link with an unquoted productId and no termId is not valid.
        assertFalse(new PianoUri("https://checkout.example/buy?productId=premium_monthly").isValid());
    }
}
