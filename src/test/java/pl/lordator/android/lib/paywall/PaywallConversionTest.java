/*
 * Checks the two paths by which conversions reach Piano, as seen in PianoHandler.conversions,
 * where each entry maps the posted fields plus their path. LogConversion posts a purchase log with
 * its tracking id, term, price and currency. ConversionClient sends a store purchase for external
 * verification, but only once an account is logged in. The second test builds the client directly
 * from graph parts, inside an app started with a non-empty Piano private key.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Map;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.SubscriptionStatus;
import stubs.server.PianoHandler;

/** Conversions reported to the Piano service: the purchase log and the verified store purchase. */
public class PaywallConversionTest extends AppPaywall {

    @Test
    public void purchaseIsLoggedWithItsTermAndPrice() {
        // The arguments become tracking_id T-7, term_name, term_id TMMONTH, amount 19.99 and
        // currency PLN, as the assertion below pairs them.
        new LogConversion(graph().providesLogUseCase$paywall_releaseProvider.get())
                .log("T-7", "Premium monthly", "TMMONTH", "19.99", "PLN");

        // The log is posted asynchronously, so the test waits for the first entry before reading
        // index 0.
        await(() -> !PianoHandler.conversions.isEmpty());
        Map<String, String> logged = PianoHandler.conversions.get(0);
        assertEquals("api/v3/publisher/conversion/log", logged.get("path"));
        // aid is compared with the app's own Piano configuration instead of a fixed value.
        assertEquals(Arrays.asList(graph().providesPianoLibConfigurationProvider.get().getApplicationId(),
                        "T-7", "TMMONTH", "Premium monthly", "19.99", "PLN"),
                Arrays.asList(logged.get("aid"), logged.get("tracking_id"), logged.get("term_id"),
                        logged.get("term_name"), logged.get("amount"), logged.get("currency")));
    }

    @Test
    @Config(application = WithPianoPrivateKey.class)
    public void storePurchaseIsSentForVerificationUnderItsTermOnceTheUserIsLoggedIn() {
        // The client is built from the Piano API client, the paywall account and the Piano
        // configuration of the same graph.
        ConversionClient client = ConversionClient_Factory.newInstance(
                graph().providesPianoApiClient$paywall_releaseProvider.get(), graph().paywallAccount(),
                graph().providesPianoLibConfigurationProvider.get());
        String purchase = "{\"productId\":\"premium_yearly\",\"purchaseToken\":\"token-9\"}";
        SubscriptionResult bought = new SubscriptionResult(SubscriptionStatus.ACTIVE, purchase, "premium_yearly",
                null, "GPA.0000-9", "signature-9");
        // While logged out, the same result comes straight back and nothing is posted;
        // blockingFirst waits on the test thread, not the looper.
        assertEquals(bought, client.executeExternalConversionOnSubscription(bought).blockingFirst());
        assertTrue(PianoHandler.conversions.isEmpty());

        login(JAN, JAN_PASSWORD);
        client.executeExternalConversionOnSubscription(bought).blockingFirst();

        Map<String, String> sent = PianoHandler.conversions.get(0);
        assertEquals("api/v3/conversion/external/create", sent.get("path"));
        assertEquals("TMYEAR", sent.get("term_id"));
        // fields is a JSON object whose INAPP_PURCHASE_DATA is the purchase JSON as an escaped
        // string, placed next to the result's signature.
        assertEquals("{\"INAPP_PURCHASE_DATA\":\"{\\\"productId\\\":\\\"premium_yearly\\\",\\\"purchaseToken\\\":\\\"token-9\\\"}\","
                + " \"INAPP_DATA_SIGNATURE\":\"signature-9\"}", sent.get("fields"));
        // Only the shape is checked: two runs of letters, digits, _ and - joined by ~~~.
        assertTrue(sent.get("user_ref"), sent.get("user_ref").matches("[A-Za-z0-9_-]+~~~[A-Za-z0-9_-]+"));
    }

    /** The app built with a Piano private key, which the shipped settings leave empty. */
    public static class WithPianoPrivateKey extends Application {
        @Override
        public void onCreate() {
            // Same set, start, clear pattern as the composer test's application, here supplying a
            // non-empty private key.
            System.setProperty("build.PIANO_PRIVATE_KEY", "stand-in-key");
            super.onCreate();
            System.clearProperty("build.PIANO_PRIVATE_KEY");
        }
    }
}
