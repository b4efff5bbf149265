/*
 * Acknowledges a Play Billing purchase. Purchases already flagged as acknowledged return at once;
 * otherwise the purchase token is sent through the given BillingClient. The asynchronous listener
 * only reports failures, writing the response code and debug message, and the caller gets no
 * result back.
 */
package pl.lordator.android.lib.paywall.subscription

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import pl.lordator.android.lib.toolkit.basic.L

class SubscriptionAcknowledgeExecutor @Inject constructor() {

    fun executeAcknowledgePurchase(billingClient: BillingClient, purchase: Purchase) {
        if (purchase.isAcknowledged) {
            purchase.skus
            // Already acknowledged
            return
        }

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val listener =
            AcknowledgePurchaseResponseListener { billingResult ->
                purchase.skus
                // Zero is the billing OK code, so only failed acknowledgements reach the log.
                if (billingResult.responseCode != 0) {
                    L.e(
                        "Purchase acknowledge failed Response code ${billingResult.responseCode} ${billingResult.debugMessage}"
                    )
                }
            }
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener)
    }
}
