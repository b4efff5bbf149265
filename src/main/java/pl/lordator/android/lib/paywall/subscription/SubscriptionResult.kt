/*
 * A subscription check outcome: a status plus optional purchase details that default to null.
 */
package pl.lordator.android.lib.paywall.subscription

data class SubscriptionResult(
    val subscriptionStatus: SubscriptionStatus,
    val originalJson: String? = null,
    val sku: String? = null,
    val termId: String? = null,
    val orderId: String? = null,
    val signature: String? = null
)
