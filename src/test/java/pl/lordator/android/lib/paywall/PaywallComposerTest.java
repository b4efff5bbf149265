package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;
import stubs.server.StubServer;

/** Whether an article opens: the composer use case asks the stand-in Piano service and the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallComposerTest {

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
        graph.preferences.setSubscriptionStatus(SubscriptionStatus.INACTIVE.INSTANCE);
    }

    @After
    public void tearDown() {
        graph.pool.shutdownNow();
    }

    private static ComposerRequest article(String id, String... tags) {
        return new ComposerRequest(id, "https://www.example.pl/" + id, "biznes", null, null,
                new ArrayList<>(Arrays.asList(tags)), "PL", null);
    }

    private Rx.Recorder<ComposerResult> run(ComposerRequest request) {
        Rx.Recorder<ComposerResult> recorder = new Rx.Recorder<>();
        graph.composerUseCase.execute(request, recorder);
        return recorder;
    }

    @Test
    public void loggedInSubscriberGetsTheArticleWithoutThePaywallService() {
        graph.account.login(9999L, "reader@example.com").subscriptionValid = true;

        Rx.Recorder<ComposerResult> result = run(article("paid-3", "tp_paid"));
        Rx.await(() -> result.values.size() == 2 || result.error != null);

        // opened before the service answers; its offer is not shown, only the audio player state
        assertEquals(Arrays.asList(PaywallStatus.OPEN_DETAIL, PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED), statuses(result));
        assertTrue(lastComposerCall().contains("user_token="));
    }

    @Test
    public void failingPaywallServiceIsAnErrorForUserWithoutSubscription() {
        graph = new PaywallGraph(RuntimeEnvironment.getApplication(), "");

        Rx.Recorder<ComposerResult> result = run(article("paid-4", "tp_paid"));
        Rx.await(result::ended);

        assertTrue(result.values.isEmpty());
        assertTrue(String.valueOf(result.error), result.error.getMessage().contains("aid is required"));
    }

    @Test
    public void offerCarriesTheStorePricesOfThePianoTerms() throws Exception {
        PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", "4,99 zł", "P1W", 1)
                .sell("premium_yearly", "199,99 zł", 199_990_000L, "P1Y", null, null, 0);

        Rx.Recorder<ComposerResult> result = run(article("paid-5", "tp_paid"));
        Rx.await(() -> status(result, PaywallStatus.LOCK_DETAIL) != null || result.error != null);

        Uri offer = Uri.parse(status(result, PaywallStatus.LOCK_DETAIL).getTemplateUrl());
        assertEquals("OTPREMIUM", offer.getQueryParameter("templateId"));
        assertEquals("19,99 zł", offer.getQueryParameter("premium_monthly_price"));
        assertEquals("4,99 zł", offer.getQueryParameter("premium_monthly_introductory_price"));
        assertEquals("199,99 zł", offer.getQueryParameter("premium_yearly_price"));
    }

    private static List<PaywallStatus> statuses(Rx.Recorder<ComposerResult> result) {
        List<PaywallStatus> statuses = new ArrayList<>();
        for (ComposerResult r : result.values) statuses.add(r.getStatus());
        return statuses;
    }

    private static ComposerResult status(Rx.Recorder<ComposerResult> result, PaywallStatus status) {
        for (ComposerResult r : result.values) if (r.getStatus() == status) return r;
        return null;
    }

    private static String lastComposerCall() {
        List<StubServer.Recorded> calls = null;
        try {
            calls = StubServer.start().requestsTo("/piano/xbuilder/experience/executeMobile");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return calls.get(calls.size() - 1).body;
    }

    @Test
    public void paidArticleIsLockedWithTheOfferForUserWithoutSubscription() {
        Rx.Recorder<ComposerResult> result = run(article("paid-1", "tp_paid"));
        Rx.await(() -> status(result, PaywallStatus.LOCK_DETAIL) != null || result.error != null);

        assertNull(result.error);
        ComposerResult lock = status(result, PaywallStatus.LOCK_DETAIL);
        assertTrue(lock.getTemplateUrl(), lock.getTemplateUrl().contains("templateId=OTPREMIUM"));
        assertEquals(null, status(result, PaywallStatus.OPEN_DETAIL));
        assertTrue(lastComposerCall().contains("isSubscriptionValid%22%3A%22false"));
    }

    @Test
    public void paidArticleOpensForUserWhoseSubscriptionTheStoreHolds() throws Exception {
        PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .own("premium_monthly", System.currentTimeMillis(), 0, true);

        Rx.Recorder<ComposerResult> result = run(article("paid-2", "tp_paid"));
        Rx.await(result::ended);

        assertNull(result.error);
        assertEquals(Arrays.asList(PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED, PaywallStatus.OPEN_DETAIL), statuses(result));
        assertTrue(lastComposerCall().contains("subscriptionId%22%3A%22premium_monthly"));
    }
}
