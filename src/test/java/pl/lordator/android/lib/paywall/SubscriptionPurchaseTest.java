package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.UserCanceledException;
import stubs.server.PianoHandler;
import stubs.server.StubServer;

/** Buying a subscription from the offer: the subscription use case, the store and the Piano service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionPurchaseTest {

    private static final String OFFER = "https://checkout.example/buy?productId=%22premium_monthly%22"
            + "&termId=%22TMMONTH%22&trackingId=%22T-1%22&termName=%22Premium%20monthly%22";

    private PaywallGraph graph;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        graph = new PaywallGraph(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        graph.pool.shutdownNow();
    }

    private Rx.Recorder<SubscriptionResult> buy() {
        Rx.Recorder<SubscriptionResult> result = new Rx.Recorder<>();
        graph.subscriptionUseCase.execute(new SubscriptionRequest(activity, OFFER), result);
        Rx.await(result::ended);
        return result;
    }

    @Test
    public void purchaseEndsUnpaidByDefault() {
        int conversions = PianoHandler.conversions.size();

        Rx.Recorder<SubscriptionResult> result = buy();

        assertTrue(result.values.isEmpty());
        assertTrue(String.valueOf(result.error), result.error.getMessage().contains("Error fetching SkuDetails"));
        assertTrue(PianoHandler.conversions.size() == conversions);
    }

    @Test
    public void purchaseLeftInTheStoreEndsAsCanceled() throws Exception {
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", null, null, 0);
        store.buyResponse = 1;

        Rx.Recorder<SubscriptionResult> result = buy();

        assertTrue(result.values.isEmpty());
        assertTrue(String.valueOf(result.error), result.error instanceof UserCanceledException);
    }
}
