package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo

class SubscriptionPlayDataRepository @Inject constructor(
    private val subscriptionInfo: SubscriptionInfo
) : SubscriptionPlayRepository {

    /**
     * Returns the state as a deferred result, unlike the blocking Piano-side lookup.
     */
    @NotNull
    override fun getSubscriptionState(): m_2<SubscriptionStatus> =
        subscriptionInfo.getSubscriptionInfo()

}
