package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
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
import java.util.Map;

import pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.SubscriptionStatus;
import stubs.server.PianoHandler;
import stubs.server.StubServer;

/** Conversions reported to the Piano service: the purchase log and the verified store purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallConversionTest {

    private PaywallGraph graph;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        graph = new PaywallGraph(RuntimeEnvironment.getApplication());
        PianoHandler.conversions.clear();
    }

    @After
    public void tearDown() {
        graph.pool.shutdownNow();
    }

    @Test
    public void purchaseIsLoggedWithItsTermAndPrice() {
        new LogConversion(graph.logUseCase).log("T-7", "Premium monthly", "TMMONTH", "19.99", "PLN");

        Rx.await(() -> !PianoHandler.conversions.isEmpty());
        Map<String, String> logged = PianoHandler.conversions.get(0);
        assertEquals("api/v3/publisher/conversion/log", logged.get("path"));
        assertEquals(Arrays.asList(PaywallGraph.AID, "T-7", "TMMONTH", "Premium monthly", "19.99", "PLN"),
                Arrays.asList(logged.get("aid"), logged.get("tracking_id"), logged.get("term_id"),
                        logged.get("term_name"), logged.get("amount"), logged.get("currency")));
    }

    @Test
    public void storePurchaseOfLoggedInUserIsSentForVerificationUnderItsTerm() {
        graph.account.login(1001L, "subscriber@example.com");
        String purchase = "{\"productId\":\"premium_yearly\",\"purchaseToken\":\"token-9\"}";
        SubscriptionResult bought = new SubscriptionResult(SubscriptionStatus.ACTIVE, purchase, "premium_yearly",
                null, "GPA.0000-9", "signature-9");

        SubscriptionResult passed = ConversionClient_Factory.newInstance(graph.pianoApiClient, graph.account,
                graph.configuration).executeExternalConversionOnSubscription(bought).blockingFirst();

        assertEquals(bought, passed);
        Map<String, String> sent = PianoHandler.conversions.get(0);
        assertEquals("api/v3/conversion/external/create", sent.get("path"));
        assertEquals("TMYEAR", sent.get("term_id"));
        assertEquals("{\"INAPP_PURCHASE_DATA\":\"{\\\"productId\\\":\\\"premium_yearly\\\",\\\"purchaseToken\\\":\\\"token-9\\\"}\","
                + " \"INAPP_DATA_SIGNATURE\":\"signature-9\"}", sent.get("fields"));
        assertTrue(sent.get("user_ref"), sent.get("user_ref").matches("[A-Za-z0-9_-]+~~~[A-Za-z0-9_-]+"));
    }

    @Test
    public void notLoggedInOrInactivePurchaseIsNotSent() {
        SubscriptionResult bought = new SubscriptionResult(SubscriptionStatus.ACTIVE, "{}", "premium_yearly",
                "TMYEAR", "GPA.0000-9", "signature-9");
        ConversionClient_Factory.newInstance(graph.pianoApiClient, graph.account, graph.configuration)
                .executeExternalConversionOnSubscription(bought).blockingFirst();

        graph.account.login(1001L, "subscriber@example.com");
        ConversionClient_Factory.newInstance(graph.pianoApiClient, graph.account, graph.configuration)
                .executeExternalConversionOnSubscription(new SubscriptionResult(SubscriptionStatus.INACTIVE,
                        "{}", "premium_yearly", "TMYEAR", null, null)).blockingFirst();

        Rx.Recorder<Boolean> premium = new Rx.Recorder<>();
        graph.conversionUseCase.execute(true, premium);
        Rx.await(premium::ended);

        assertEquals(Arrays.asList(true), premium.values);
        assertTrue(PianoHandler.conversions.isEmpty());
    }
}
