/*
 * Runs the composer use case end to end for a tp_paid article, collects the statuses it emits, and
 * reads the last executeMobile request body recorded by StubServer to see what the app sent Piano.
 * A PlayStoreFake installed before the request decides, through what it sells and what the user
 * owns, whether the reader counts as subscribed. A separate Application subclass starts the app
 * with an empty Piano application id, to show that a refused request surfaces as onError with no
 * statuses.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import stubs.server.StubServer;

/** Whether a paid article opens: the app's composer use case asks the Piano stand-in and the store. */
public class PaywallComposerTest extends AppPaywall {

    private static Recorder<ComposerResult> open(String id) {
        Recorder<ComposerResult> result = new Recorder<>();
        // The tag list holds only tp_paid and the country is PL; the URL is built from the id.
        graph().composerUseCase().execute(new ComposerRequest(id, "https://www.example.pl/" + id, "biznes", null, null,
                new ArrayList<>(Collections.singletonList("tp_paid")), "PL", null), result);
        // A locked article may emit LOCK_DETAIL without completing, so waiting on ended alone
        // could time out; the wait stops at the first lock or at any terminal event.
        await(() -> result.ended() || status(result, PaywallStatus.LOCK_DETAIL) != null);
        return result;
    }

    private static ComposerResult status(Recorder<ComposerResult> result, PaywallStatus status) {
        // Returns the first emitted result with that status, or null if there is none.
        for (ComposerResult r : result.values) if (r.getStatus() == status) return r;
        return null;
    }

    private static String lastComposerCall() throws Exception {
        // Takes the last recorded executeMobile call, which is the one made by the open that ran
        // just before.
        List<StubServer.Recorded> calls = StubServer.start().requestsTo("/piano/xbuilder/experience/executeMobile");
        return calls.get(calls.size() - 1).body;
    }

    @Test
    public void paidArticleIsLockedWithTheOfferAndItsStorePricesForAReaderWithoutSubscription() throws Exception {
        // Monthly has an introductory offer of 4,99 zł for P1W over one cycle and yearly has none,
        // so only the monthly introductory price should appear in the offer URL.
        PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", "4,99 zł", "P1W", 1)
                .sell("premium_yearly", "199,99 zł", 199_990_000L, "P1Y", null, null, 0);

        Recorder<ComposerResult> result = open("paid-1");

        assertNull(status(result, PaywallStatus.OPEN_DETAIL));
        // If no lock was emitted, status returns null and this line throws instead of asserting.
        Uri offer = Uri.parse(status(result, PaywallStatus.LOCK_DETAIL).getTemplateUrl());
        assertEquals("OTPREMIUM", offer.getQueryParameter("templateId"));
        assertEquals("19,99 zł", offer.getQueryParameter("premium_monthly_price"));
        assertEquals("4,99 zł", offer.getQueryParameter("premium_monthly_introductory_price"));
        assertEquals("199,99 zł", offer.getQueryParameter("premium_yearly_price"));
        // The body is URL-encoded JSON, where %22 is a quote and %3A a colon, so this matches
        // "isSubscriptionValid":"false".
        assertTrue(lastComposerCall().contains("isSubscriptionValid%22%3A%22false"));
    }

    @Test
    public void paidArticleOpensForAReaderWhoseSubscriptionTheStoreHolds() throws Exception {
        PlayStoreFake store = PlayStoreFake.install(RuntimeEnvironment.getApplication());
        // State 4 is pending, so this purchase must not count; the monthly one below is purchased
        // (state 0) and already acknowledged.
        store.own("premium_yearly", System.currentTimeMillis(), 4, false); // payment pending
        store.own("premium_monthly", System.currentTimeMillis(), 0, true);

        Recorder<ComposerResult> result = open("paid-2");

        assertNull(result.error);
        // The exact sequence is the audio-player status followed by open, with no lock in between.
        assertEquals(Arrays.asList(PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED, PaywallStatus.OPEN_DETAIL),
                result.values.stream().map(ComposerResult::getStatus).collect(Collectors.toList()));
        // The body names premium_monthly as the subscriptionId, so the pending yearly purchase was
        // passed over.
        assertTrue(lastComposerCall().contains("subscriptionId%22%3A%22premium_monthly"));
    }

    @Test
    @Config(application = WithoutPianoApplicationId.class)
    public void paywallServiceRefusingTheRequestIsAnError() {
        // No store is installed here; the refusal ends the flow before any status is emitted.
        Recorder<ComposerResult> result = open("paid-3");

        assertTrue(result.values.isEmpty());
        // The error text is passed into the assertion message so that a failure shows what
        // actually arrived.
        assertTrue(String.valueOf(result.error), result.error.getMessage().contains("aid is required"));
    }

    /** The app built with an empty Piano application id. */
    public static class WithoutPianoApplicationId extends Application {
        @Override
        public void onCreate() {
            // Set before super.onCreate so the property is in place while the app starts, and
            // cleared afterwards so other tests in the same JVM see the shipped value.
            System.setProperty("build.PIANO_APPLICATION_ID", "");
            super.onCreate();
            System.clearProperty("build.PIANO_APPLICATION_ID");
        }
    }
}
