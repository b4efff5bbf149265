/*
 * Works out whether the user holds an active subscription. It connects, queries details for the
 * product names stored in preferences, then reads the subscription purchases and takes the first
 * PURCHASED one. Its expiry is the purchase time plus the period of the first SkuDetails. The
 * purchase is acknowledged before the status is emitted. Every outcome of the details callback
 * emits exactly one ACTIVE or INACTIVE status and then completes.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Observable

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class SubscriptionInfo @Inject constructor(
        private val subscriptionConnection: SubscriptionConnection,
        private val paywallPreferences: PaywallPreferences,
        private val subscriptionAcknowledgeExecutor: SubscriptionAcknowledgeExecutor
) {

    /**
     * If connect() completes without a client, as after a disconnect, flatMap emits nothing and
     * the stream just completes.
     */
    fun getSubscriptionInfo(): Observable<SubscriptionStatus> {
        return subscriptionConnection.connect()
                .flatMap { subscriptionInfo(it) }
    }

    private fun subscriptionInfo(billingClient: BillingClient): Observable<SubscriptionStatus> {
        return Observable.create<SubscriptionStatus> { emmiter ->
            val params = SkuDetailsParams.newBuilder()
                    .setSkusList(paywallPreferences.readProductsNames().toList())
                    .setType(BillingClient.SkuType.SUBS)

            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                val message = "Sku billingResult: ${billingResult.responseCode} sku details: $skuDetailsList"
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    val purchase = purchasesResult.purchasesList
                            ?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    // ACTIVE needs both queries to return OK, a PURCHASED entry and a non-null
                    // details list; anything else gives INACTIVE.
                    if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                        purchase != null && skuDetailsList != null
                    ) {
                        val purchaseTime = purchase.purchaseTime
                        // The period comes from the first returned SkuDetails, whichever sku was
                        // bought.
                        val subscriptionTime = subscriptionTime(skuDetailsList)

                        // For example, a purchase time of 1_000_000_000_000 ms with period P1M
                        // gives 1_000_000_000_000 + 2_592_000_000 = 1_002_592_000_000.
                        val forwardage = subscriptionTime + purchaseTime.toLong()
                        val calendar = Date(forwardage)

                        // This runs on every status query, before ACTIVE is emitted.
                        subscriptionAcknowledgeExecutor.executeAcknowledgePurchase(billingClient, purchase)

                        emmiter.onNext(
                                SubscriptionStatus.ACTIVE(
                                        SubscriptionType.IN_APP(purchase.skus.firstOrNull()),
                                        SubscriptionMeta(calendar)
                                )
                        )
                    } else {
                        Log.e(TAG, "Query sku response code ${purchasesResult.billingResult.responseCode}")
                        emmiter.onNext(SubscriptionStatus.INACTIVE)
                    }
                } else {
                    Log.e(TAG, "Query sku response code ${billingResult.responseCode}")
                    emmiter.onNext(SubscriptionStatus.INACTIVE)
                }
                emmiter.onComplete()
            }
        }
    }

    private fun subscriptionTime(skuDetails: MutableList<SkuDetails>): Long {
        // An empty list gives 0, so the expiry equals the purchase time.
        return if (skuDetails.isNotEmpty()) {
            val subscriptionTime = skuDetails.first().subscriptionPeriod
            parseSubscriptionTime(subscriptionTime)
        } else 0

    }

    /**
     * Strips the leading P of an ISO 8601 period and checks the units in the order D, W, M, Y.
     * Months count as 30 days and years as 365: P1W gives 604_800_000 ms and P1M gives
     * 2_592_000_000 ms. If the text before the matched letter is not a plain number, as with
     * P1Y2M, where M matches first, the result is 0.
     */
    private fun parseSubscriptionTime(subscriptionTime: String): Long {
        val time = subscriptionTime.removePrefix("P")

        return when {
            time.contains("D") -> time.substringBefore("D").toLongOrNull().timeInMilliSeconds(1)
            time.contains("W") -> time.substringBefore("W").toLongOrNull().timeInMilliSeconds(7)
            time.contains("M") -> time.substringBefore("M").toLongOrNull().timeInMilliSeconds(30)
            time.contains("Y") -> time.substringBefore("Y").toLongOrNull().timeInMilliSeconds(365)
            else -> 0
        }
    }

    /**
     * A null count, from a failed number parse, gives 0; otherwise the result is days times count,
     * so 2 weeks is 7 × 86_400_000 × 2 = 1_209_600_000.
     */
    private fun Long?.timeInMilliSeconds(days: Long): Long {
        return if (this != null) TimeUnit.DAYS.toMillis(days) * this else 0
    }

    companion object {
        const val TAG = "paywall status"
    }


}
