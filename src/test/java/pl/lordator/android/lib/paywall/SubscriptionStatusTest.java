/*
 * Checks how StateInfo.updateStatus fills the remembered subscription status. A purchased store
 * subscription of a known product gives an in-app status valid for its period and is acknowledged.
 * Piano's access check is called only when an account is logged in. update seeds a marker status
 * and waits until the asynchronous update replaces it.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType;
import pl.lordator.android.lib.paywall.price.StateInfo;
import stubs.server.StubServer;

/** The remembered subscription status: the store first, then the Piano access of a logged-in user. */
public class SubscriptionStatusTest extends AppPaywall {

    private static final String ACCESS_CHECK = "/piano/api/v3/publisher/user/access/check";

    /** Runs the app's status update from a remembered marker status and returns the status it leaves. */
    private static SubscriptionStatus update() {
        // The wait compares by reference, so any newly written status ends it, even one equal to
        // the marker.
        SubscriptionStatus marker = new SubscriptionStatus.ACTIVE(SubscriptionType.EXTERNAL.INSTANCE,
                new SubscriptionMeta(new Date(0), "marker", null));
        preferences().setSubscriptionStatus(marker);
        // Taken from the graph, so it writes the same preferences that update polls.
        StateInfo state = graph().providesAccountInfo$paywall_releaseProvider.get();
        state.updateStatus();
        await(() -> preferences().getSubscriptionStatus() != marker);
        return state.getSubscriptionState();
    }

    @Test
    public void purchasedStoreSubscriptionIsRememberedUntilItsPeriodEndsAndAcknowledged() throws Exception {
        long bought = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", null, null, 0);
        // The pending yearly purchase must be ignored; the monthly one is purchased but
        // unacknowledged, so the update must acknowledge it.
        store.own("premium_yearly", bought, 4, false); // payment pending
        String token = store.own("premium_monthly", bought, 0, false);
        // The known product names are set directly instead of coming from a price update.
        preferences().setProductsNames(Collections.singletonList("premium_monthly"));

        SubscriptionStatus.ACTIVE status = (SubscriptionStatus.ACTIVE) update();

        assertEquals(new SubscriptionType.IN_APP("premium_monthly"), status.getType());
        // P1M counts as 30 days: bought three days ago, valid until purchase time plus 30 days.
        assertEquals(new Date(bought + TimeUnit.DAYS.toMillis(30)), status.getMeta().getValidTo());
        // Acknowledgement may land after the status is written, so it is awaited separately; one
        // token means the pending purchase was left alone.
        await(() -> !store.acknowledgedTokens.isEmpty());
        assertEquals(Collections.singletonList(token), store.acknowledgedTokens);
    }

    @Test
    public void pianoAccessIsAskedForALoggedInUserOnly() throws Exception {
        StubServer server = StubServer.start();
        // Counting before and after shows whether this update made an access-check call, without
        // assuming the record starts empty.
        int checks = server.requestsTo(ACCESS_CHECK).size();
        // Logged out with no store installed, the result is the INACTIVE singleton itself.
        assertSame(SubscriptionStatus.INACTIVE.INSTANCE, update());
        assertEquals(checks, server.requestsTo(ACCESS_CHECK).size());

        login(JAN, JAN_PASSWORD);
        SubscriptionStatus.ACTIVE web = (SubscriptionStatus.ACTIVE) update();
        assertSame(SubscriptionType.EXTERNAL.INSTANCE, web.getType());
        assertEquals("Premium", web.getMeta().getName());
        // The seconds value is multiplied by 1000 to give Date's milliseconds.
        assertEquals(new Date(4102444800L * 1000), web.getMeta().getValidTo());
        assertEquals("subscriber@example.com", web.getMeta().getSubscriptionUser().getEmail());
    }
}
