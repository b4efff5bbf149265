/*
 * Checks how TrackingManager sends an item's audit URLs. It keeps a per-URL pending count in
 * mTracks. The count drops to 0 once the server answers 200 and stays at 1 when it does not. A
 * second manager's init reads the counts kept by the first and sends the pending URL again, while
 * the accepted one stays at 0. The local waitUntil only sleeps and never runs the main looper.
 */
package pl.lordator.lib.splash.ad.internal.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import stubs.server.StubServer;

/**
 * Splash tracking: a tracking call counts as sent only when the ad server answers 200; the rest stays pending,
 * is kept, and is sent again the next time tracking starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingManagerTest {

    /**
     * The request log is shared with other test classes, so counts are taken relative to a
     * baseline.
     */
    private static StubServer stub;

    @BeforeClass
    public static void startStub() throws IOException {
        stub = StubServer.start();
    }

    @Test
    public void aCallTheServerDidNotAcceptIsSentAgainAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The server answers 200 on this path.
        String accepted = StubServer.baseUrl() + "/ads/track/tracking-test/audit";
        // The server does not accept this path, so its call stays pending.
        String refused = StubServer.baseUrl() + "/ads/track/tracking-test-gone";
        // Baseline of earlier requests to the refused path, so the waits below look for exactly
        // one and two new ones.
        int refusedBefore = stub.requestsTo("/ads/track/tracking-test-gone").size();

        TrackingManager manager = new TrackingManager();
        manager.init(app);
        AdItem item = new AdItem(AdItem.FILLED);
        item.setAudit(accepted);
        item.setAudit2(refused);
        // One track call sends both audits; audit and audit2 are followed separately in mTracks.
        manager.track(item);

        // Done when the accepted URL is cleared and the refused one has been tried exactly once.
        waitUntil(() -> manager.mTracks.get(accepted) == 0
                && stub.requestsTo("/ads/track/tracking-test-gone").size() == refusedBefore + 1);
        // The refused call is still counted as pending after the server turned it down.
        assertEquals(1, manager.mTracks.get(refused));

        TrackingManager nextStart = new TrackingManager();
        // init alone is enough to send the kept pending call a second time; track is not called
        // here.
        nextStart.init(app);
        waitUntil(() -> stub.requestsTo("/ads/track/tracking-test-gone").size() == refusedBefore + 2);
        // The accepted URL is kept as sent and not sent again.
        assertEquals(0, nextStart.mTracks.get(accepted));
        // Refused again, the call stays pending at 1 rather than counting up.
        assertEquals(1, nextStart.mTracks.get(refused));
    }

    /**
     * Polls every 20 ms for at most 5 s and fails the test after that.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
