/*
 * Builds a flat key-value map of subscription prices and introductory offers from Google Play
 * Billing data. update connects through SubscriptionConnection, then updateSubscriptions queries
 * SKU details for the product names stored in PaywallPreferences and, on success, the subscription
 * purchase history. Both results go to toMap, which calls fillItem for each SKU. Introductory
 * offer keys are written only for SKUs absent from the purchase history.
 */
package pl.lordator.android.lib.paywall.price

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import java.util.TreeMap
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection

class SubscriptionPriceUpdater @Inject constructor(private val subscriptionConnection: SubscriptionConnection, private val paywallPreferences: PaywallPreferences) {

    private val priceFormatter = PriceFormatter()

    /**
     * Always writes "<sku>_price". The introductory keys come from the ISO 8601 period string: for
     * "P3M", which ends with M, the mode is pay_as_you_go, period_type is "M" and period_time is
     * "3", the text between the leading P and the unit.
     */
    private fun fillItem(result: TreeMap<String, String>, it: SkuDetails, historyPurchasesList: List<PurchaseHistoryRecord>) {
        result["${it.sku}_price"] = it.price

        if (!skuExistInHistory(historyPurchasesList, it)) {
            //we add discount only when sku don't exist in history
            result["${it.sku}_introductory_price"] = it.introductoryPrice
            val periodInDays = it.introductoryPricePeriod
            if (periodInDays.endsWith("M") || periodInDays.endsWith("Y")) {
                result["${it.sku}_introductory_mode"] = "pay_as_you_go"
                if (periodInDays.length > 2) {
                    result["${it.sku}_introductory_period_type"] = periodInDays.takeLast(1)
                    result["${it.sku}_introductory_period_time"] = periodInDays.substring(1, periodInDays.length - 1)
                }
            } else {
                result["${it.sku}_introductory_mode"] = "pay_up_front"
                if (periodInDays.length > 1) {
                    result["${it.sku}_introductory_period_type"] = "D"
                    result["${it.sku}_introductory_period_time"] = priceFormatter.readPricePeriodInDays(periodInDays).toString()
                }
            }
            result["${it.sku}_introductory_period_cycles"] = it.introductoryPriceCycles.toString()
        }
    }

    /**
     * Returns true if any history record lists this SKU. It scans the whole list without stopping
     * early, and an empty history gives false.
     */
    private fun skuExistInHistory(historyPurchasesList: List<PurchaseHistoryRecord>, it: SkuDetails): Boolean {
        var exist = false
        for (historyPurchases in historyPurchasesList) {
            if (historyPurchases.skus.contains(it.sku)) {
                exist = true
            }
        }
        return exist
    }

    /**
     * A null SKU list or a null history yields an empty map, because fillItem runs only when both
     * are present. The TreeMap keeps the keys in sorted order.
     */
    fun toMap(skuDetails: List<SkuDetails>?, historyPurchasesList: MutableList<PurchaseHistoryRecord>?): Map<String, String> {
        return TreeMap<String, String>().apply {
            skuDetails?.forEach {
                historyPurchasesList?.let { history -> fillItem(this@apply, it, history) }
            }
        }
    }

    /**
     * Emits one map and completes only if both the SKU details query and the purchase history
     * query return response code 0 (OK). A non-zero code from either query ends the stream with an
     * error.
     */
    private fun updateSubscriptions(billingClient: BillingClient) =
        Observable.create<Map<String, String>> {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(paywallPreferences.readProductsNames())
            params.setType("subs")
            billingClient.querySkuDetailsAsync(params.build()) { billingResponseCode, skuDetailsList ->
                when (billingResponseCode.responseCode) {
                    0 -> {
                        val purchasesListener = object : PurchaseHistoryResponseListener {
                            override fun onPurchaseHistoryResponse(responseCode: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {
                                when (responseCode.responseCode) {
                                    0 -> {
                                        it.onNext(toMap(skuDetailsList, purchases))
                                        it.onComplete()
                                    }
                                    else -> it.onError(Exception("Query sku response code $responseCode"))
                                }
                            }
                        }
                        billingClient.queryPurchaseHistoryAsync("subs", purchasesListener)
                    }
                    else -> it.onError(Exception("Query sku response code ${billingResponseCode.responseCode}"))
                }
            }
        }

    /**
     * flatMap starts a separate query chain for each BillingClient that connect emits.
     */
    fun update(): Observable<Map<String, String>> = subscriptionConnection.connect().flatMap { updateSubscriptions(it) }

    companion object {
        const val TAG = "paywall"
    }

}
