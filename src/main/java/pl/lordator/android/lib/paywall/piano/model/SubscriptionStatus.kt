/*
 * A subscription is either ACTIVE with a type and metadata, or INACTIVE.
 */
package pl.lordator.android.lib.paywall.piano.model

sealed class SubscriptionStatus {
    data class ACTIVE(val type: SubscriptionType, val meta: SubscriptionMeta) : SubscriptionStatus()
    object INACTIVE : SubscriptionStatus()

    val isActive get() = this != INACTIVE
}
