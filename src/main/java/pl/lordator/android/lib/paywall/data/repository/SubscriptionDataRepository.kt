/*
 * Implements SubscriptionRepository by passing purchase requests to SubscriptionExecutor.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

class SubscriptionDataRepository @Inject constructor(
    private val subscriptionExecutor: SubscriptionExecutor
) : SubscriptionRepository {

    /**
     * Returns the executor's Observable as is, so threading and errors are its concern.
     */
    @NotNull
    override fun subscribe(
        @NotNull request: SubscriptionRequest
    ): Observable<SubscriptionResult> = subscriptionExecutor.execute(request)

}
