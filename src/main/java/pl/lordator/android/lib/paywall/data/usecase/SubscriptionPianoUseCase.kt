/*
 * Reads the subscription state lazily, because fromCallable postpones the repository query until
 * subscription, so it runs on the executor thread rather than the caller's.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionPianoUseCase constructor(
    private val subscriptionPianoRepository: SubscriptionPianoRepository,
    threadExecutor: ThreadExecutor
) : UseCase<SubscriptionStatus, Void>(threadExecutor) {

    /**
     * params is never read, so callers can pass null.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<SubscriptionStatus> {
        return Observable.fromCallable { subscriptionPianoRepository.getSubscriptionState() }
    }
}
