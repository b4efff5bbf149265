package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import java.util.Date;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import stubs.server.StubServer;

/** The remembered subscription status: the store first, then the Piano access of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionStatusTest {

    private PaywallGraph graph;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        graph = new PaywallGraph(RuntimeEnvironment.getApplication());
        graph.preferences.setProductsNames(Collections.<String>emptyList());
        graph.preferences.setSubscriptionStatus(SubscriptionStatus.INACTIVE.INSTANCE);
    }

    @After
    public void tearDown() {
        graph.pool.shutdownNow();
    }

    /** Runs an update from a remembered marker status and returns the status it leaves. */
    private SubscriptionStatus update() {
        SubscriptionStatus marker = new SubscriptionStatus.ACTIVE(SubscriptionType.EXTERNAL.INSTANCE,
                new pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta(new Date(0), "marker", null));
        graph.preferences.setSubscriptionStatus(marker);
        graph.stateInfo.updateStatus();
        Rx.await(() -> graph.preferences.getSubscriptionStatus() != marker);
        return graph.stateInfo.getSubscriptionState();
    }

    @Test
    public void storeSubscriptionIsRememberedUntilItsPeriodEndsAndAcknowledged() throws Exception {
        long bought = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", null, null, 0);
        String token = store.own("premium_monthly", bought, 0, false);
        graph.preferences.setProductsNames(Collections.singletonList("premium_monthly"));

        SubscriptionStatus.ACTIVE status = (SubscriptionStatus.ACTIVE) update();

        assertEquals(new SubscriptionType.IN_APP("premium_monthly"), status.getType());
        assertEquals(new Date(bought + TimeUnit.DAYS.toMillis(30)), status.getMeta().getValidTo());
        Rx.await(() -> !store.acknowledgedTokens.isEmpty());
        assertEquals(Collections.singletonList(token), store.acknowledgedTokens);
    }

    @Test
    public void loggedInUserWithoutStoreSubscriptionGetsThePianoAccess() {
        graph.account.login(1001L, "subscriber@example.com");
        SubscriptionStatus.ACTIVE web = (SubscriptionStatus.ACTIVE) update();
        assertSame(SubscriptionType.EXTERNAL.INSTANCE, web.getType());
        assertEquals("Premium", web.getMeta().getName());
        assertEquals(new Date(4102444800L * 1000), web.getMeta().getValidTo());
        assertEquals("subscriber@example.com", web.getMeta().getSubscriptionUser().getEmail());

        graph.account.login(1003L, "app-subscriber@example.com");
        assertEquals(new SubscriptionType.IN_APP(null), ((SubscriptionStatus.ACTIVE) update()).getType());

        graph.account.login(1002L, "lapsed@example.com");
        assertSame(SubscriptionStatus.INACTIVE.INSTANCE, update());
    }

    @Test
    public void loggedOutUserIsInactiveWithoutAskingPiano() throws Exception {
        int accessChecks = StubServer.start().requestsTo("/piano/api/v3/publisher/user/access/check").size();

        assertSame(SubscriptionStatus.INACTIVE.INSTANCE, update());
        assertEquals(accessChecks, StubServer.start().requestsTo("/piano/api/v3/publisher/user/access/check").size());
    }

    @Test
    public void onlyPurchasedStoreSubscriptionsAreValid() throws Exception {
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication());
        store.own("premium_yearly", System.currentTimeMillis(), 4, false); // pending payment
        assertEquals(pl.lordator.android.lib.paywall.subscription.SubscriptionStatus.INACTIVE, verify().getSubscriptionStatus());

        store.own("premium_monthly", System.currentTimeMillis(), 0, true);
        SubscriptionResult valid = verify();
        assertEquals(pl.lordator.android.lib.paywall.subscription.SubscriptionStatus.ACTIVE, valid.getSubscriptionStatus());
        assertEquals(Arrays.asList("premium_monthly", "GPA.0000-2", "signature-2"),
                Arrays.asList(valid.getSku(), valid.getOrderId(), valid.getSignature()));
    }

    private SubscriptionResult verify() {
        Rx.Recorder<SubscriptionResult> result = new Rx.Recorder<>();
        graph.subscriptionVerifier.isValid().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(result);
        Rx.await(result::ended);
        return result.values.get(0);
    }
}
