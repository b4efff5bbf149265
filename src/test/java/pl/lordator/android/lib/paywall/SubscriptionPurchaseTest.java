/*
 * Drives the subscription use case as the paywall block fragment holds it: the fragment is
 * injected from the graph, a plain Activity is set up, and the offer link is executed. Both tests
 * require the flow to emit no result and check which error ends it. Without a store, the sku
 * details lookup fails; with a store that answers the buy request with 1, the flow ends in
 * UserCanceledException.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.UserCanceledException;
import stubs.server.PianoHandler;

/** Buying a subscription from the offer: the paywall block's subscription use case, the store and Piano. */
public class SubscriptionPurchaseTest extends AppPaywall {

    /**
     * Every parameter value is quoted with %22; the store must sell premium_monthly for its
     * details to be found.
     */
    private static final String OFFER = "https://checkout.example/buy?productId=%22premium_monthly%22"
            + "&termId=%22TMMONTH%22&trackingId=%22T-1%22&termName=%22Premium%20monthly%22";

    private static Recorder<SubscriptionResult> buy() {
        PaywallBlockFragment block = new PaywallBlockFragment();
        graph().inject(block);
        // A fully set-up Activity for the purchase flow to run from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder<SubscriptionResult> result = new Recorder<>();
        block.subscriptionPresenter.subscriptionUseCase.execute(new SubscriptionRequest(activity, OFFER), result);
        await(result::ended);
        // Both tests expect failure, so any emitted result fails here.
        assertTrue(result.values.isEmpty());
        return result;
    }

    @Test
    public void purchaseEndsUnpaidByDefault() {
        Recorder<SubscriptionResult> result = buy();

        assertTrue(String.valueOf(result.error), result.error.getMessage().contains("Error fetching SkuDetails"));
        // Nothing was paid, so no conversion may reach Piano.
        assertTrue(PianoHandler.conversions.isEmpty());
    }

    @Test
    public void purchaseLeftInTheStoreEndsAsCanceled() throws Exception {
        PlayStoreFake.install(RuntimeEnvironment.getApplication())
                .sell("premium_monthly", "19,99 zł", 19_990_000L, "P1M", null, null, 0)
                .buyResponse = 1;

        Throwable error = buy().error;
        assertTrue(String.valueOf(error), error instanceof UserCanceledException);
    }
}
