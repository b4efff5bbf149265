package pl.lordator.android.lib.paywall.price

import j.c.m_2
import javax.inject.Inject

/**
 * Hands price updates to SubscriptionPriceUpdater.
 */
class PlayPriceUpdateExecutor @Inject constructor(val subscriptionPriceUpdater: SubscriptionPriceUpdater) : PriceUpdateExecutor {
    override fun execute() : m_2<Map<String, String>> = subscriptionPriceUpdater.update()
}
