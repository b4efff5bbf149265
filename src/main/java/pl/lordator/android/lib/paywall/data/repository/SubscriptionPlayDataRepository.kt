/*
 * Implements SubscriptionPlayRepository by exposing the subscription state that SubscriptionInfo
 * reports.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo

class SubscriptionPlayDataRepository @Inject constructor(
    private val subscriptionInfo: SubscriptionInfo
) : SubscriptionPlayRepository {

    /**
     * Returns the SubscriptionInfo Observable directly, without mapping or scheduling.
     */
    @NotNull
    override fun getSubscriptionState(): Observable<SubscriptionStatus> =
        subscriptionInfo.getSubscriptionInfo()

}
