/*
 * Buys a subscription through SubscriptionBuyer. For every result it emits, it chains the external
 * conversion call, subscribed on a scheduler built from the injected ThreadExecutor, and flattens
 * that call's SubscriptionResult into the returned stream.
 */
package pl.lordator.android.lib.paywall.subscription

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import pl.lordator.android.lib.paywall.conversion.ConversionClient
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionExecutor @Inject constructor(
        private val threadExecutor: ThreadExecutor,
        private val subscriptionBuyer: SubscriptionBuyer,
        private val conversionClient: ConversionClient
) {

    fun execute(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult> {
        val message = "Execute subscription $subscriptionRequest"
        return subscriptionBuyer.buy(subscriptionRequest).flatMap {
            conversionClient.executeExternalConversionOnSubscription(it)
                    .subscribeOn(Schedulers.from(threadExecutor))
        }
    }

}
