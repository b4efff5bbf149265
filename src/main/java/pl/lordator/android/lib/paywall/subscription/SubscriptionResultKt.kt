/*
 * Reports whether a result is ACTIVE; INACTIVE and ERROR both read false.
 */
@file:JvmName("SubscriptionResultKt")

package pl.lordator.android.lib.paywall.subscription

fun SubscriptionResult.isActive(): Boolean {
    return subscriptionStatus == SubscriptionStatus.ACTIVE
}
