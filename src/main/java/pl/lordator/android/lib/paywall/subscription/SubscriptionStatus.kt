/*
 * Outcome states of a subscription check; ERROR marks a failed billing query.
 */
package pl.lordator.android.lib.paywall.subscription

enum class SubscriptionStatus {
    ACTIVE, INACTIVE, ERROR
}
