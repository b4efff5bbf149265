/*
 * Holds the subscriber's optional email, carried in SubscriptionMeta.subscriptionUser.
 */
package pl.lordator.android.lib.paywall.piano.model

data class SubscriptionUser(val email: String? = null)
