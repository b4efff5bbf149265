/*
 * Turns a billing purchase list into a SubscriptionResult: parse keeps PURCHASED entries,
 * getPurchase picks the first one matching the product, and a match gives ACTIVE with order
 * details, otherwise INACTIVE.
 */
@file:JvmName("SubscriptionResultParserKt")

package pl.lordator.android.lib.paywall.subscription

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

fun getPurchase(
    purchases: List<Purchase>?,
    productId: String? = null
): Purchase? {
    // A null list or no match returns null; a null productId accepts the first purchase.
    purchases?.forEach { purchase ->
        if (productId == null || purchase.skus.contains(productId)) {
            return purchase
        }
    }

    return null
}

fun parse(
    purchases: List<Purchase>?,
    skuDetails: SkuDetails? = null,
    termId: String? = null
): SubscriptionResult {

    // Pending purchases are dropped here, so they count as INACTIVE.
    val purchase = getPurchase(
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED },
        skuDetails?.sku
    )

    return if (purchase == null) {
        SubscriptionResult(
            subscriptionStatus = SubscriptionStatus.INACTIVE
        )
    } else {
        // originalJson comes from skuDetails, so it stays null when none is passed.
        SubscriptionResult(
            subscriptionStatus = SubscriptionStatus.ACTIVE,
            originalJson = skuDetails?.originalJson,
            sku = purchase.skus.firstOrNull(),
            termId = termId,
            orderId = purchase.orderId,
            signature = purchase.signature
        )
    }
}
