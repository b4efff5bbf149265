/*
 * Implements PriceUpdateExecutor by returning the name-to-price stream from
 * SubscriptionPriceUpdater.update unchanged.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable
import javax.inject.Inject

class PlayPriceUpdateExecutor @Inject constructor(val subscriptionPriceUpdater: SubscriptionPriceUpdater) : PriceUpdateExecutor {
    override fun execute() : Observable<Map<String, String>> = subscriptionPriceUpdater.update()
}
