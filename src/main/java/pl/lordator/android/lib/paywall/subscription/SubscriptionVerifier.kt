/*
 * Connects through SubscriptionConnection, queries owned SUBS purchases on each BillingClient it
 * emits and maps them to a SubscriptionResult; isSubscriptionValid emits one result per client,
 * then completes.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import com.android.billingclient.api.BillingClient
import io.reactivex.Observable
import javax.inject.Inject

class SubscriptionVerifier
@Inject
constructor(
    private val subscriptionConnection: SubscriptionConnection
) {

    private fun isSubscriptionValid(billingClient: BillingClient) =
        Observable.create<SubscriptionResult> { emitter ->
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

            // A non-OK response emits an ERROR result, not an error signal, so the stream carries
            // a value instead of failing.
            if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                "All subscriptions: ${purchasesResult.purchasesList}"
                // No skuDetails is passed, so any purchased subscription yields ACTIVE.
                emitter.onNext(parse(purchasesResult.purchasesList))
            } else {
                Log.e(TAG, "Error with response code: ${purchasesResult.billingResult.responseCode}")
                emitter.onNext(SubscriptionResult(subscriptionStatus = SubscriptionStatus.ERROR))
            }
            emitter.onComplete()
        }

    fun isValid(): Observable<SubscriptionResult> {
        return subscriptionConnection.connect().flatMap { isSubscriptionValid(it) }
    }

    companion object {
        const val TAG = "paywall verifire"
    }
}
