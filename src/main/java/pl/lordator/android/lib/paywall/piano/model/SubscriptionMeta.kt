package pl.lordator.android.lib.paywall.piano.model

import java.util.Date

/**
 * @param validTo Date when subscription will end.
 * @param name User friendly name.
 */
data class SubscriptionMeta(
    var validTo: Date,
    var name: String? = null,
    var subscriptionUser: SubscriptionUser? = null
)
