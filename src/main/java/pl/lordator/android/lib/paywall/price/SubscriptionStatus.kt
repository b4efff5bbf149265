/*
 * Exposes the account access state by passing through AccessStatusApi.accountInfo without changing
 * it.
 */
package pl.lordator.android.lib.paywall.price

import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi
import javax.inject.Inject

class SubscriptionStatus @Inject constructor(private val accessStatusApi: AccessStatusApi) {

    fun getSubscriptionState() = accessStatusApi.accountInfo()

}
