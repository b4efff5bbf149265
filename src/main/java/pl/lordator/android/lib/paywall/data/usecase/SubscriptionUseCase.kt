/*
 * Forwards a SubscriptionRequest to the subscription repository and returns its SubscriptionResult
 * stream, scheduled by UseCase.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

internal class SubscriptionUseCase constructor(
    private val subscriptionRepository: SubscriptionRepository,
    threadExecutor: ThreadExecutor
) : UseCase<SubscriptionResult, SubscriptionRequest>(threadExecutor) {

    override fun buildUseCaseObservable(request: SubscriptionRequest?): Observable<SubscriptionResult> {
        // subscribe is called immediately during execute, so a null request throws a
        // NullPointerException to the caller instead of the observer.
        return subscriptionRepository.subscribe(request = request!!)
    }
}
