package pl.lordator.android.lib.paywall.account

/**
 * Read-only view of the user's paywall state; both identifiers may be null.
 */
interface PaywallAccount {

    /**
     * User identificator, may be null
     */
    val userId: Long?

    /**
     * User email, may be null
     */
    val email: String?

    /**
     * Return true if user is currently logged in
     */
    fun isLogged(): Boolean

    /**
     * Returns true if user subscription has a valid status.
     */
    fun isSubscriptionValid(): Boolean

}
