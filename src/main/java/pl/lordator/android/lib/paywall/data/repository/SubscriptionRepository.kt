/*
 * Contract for starting a subscription purchase from a request.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

interface SubscriptionRepository {
    /**
     * The result arrives asynchronously through the returned Observable.
     */
    @NotNull
    fun subscribe(@NotNull request: SubscriptionRequest): Observable<SubscriptionResult>
}
