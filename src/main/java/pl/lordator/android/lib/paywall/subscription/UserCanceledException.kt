package pl.lordator.android.lib.paywall.subscription

/**
 * The user left the store's purchase flow without buying (BillingResponseCode.USER_CANCELED).
 */
class UserCanceledException : Exception("User canceled the purchase")
