/*
 * Returns the Play subscription repository's SubscriptionStatus stream unchanged and takes no
 * parameters.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionPlayUseCase constructor(
    private val subscriptionPlayRepository: SubscriptionPlayRepository,
    threadExecutor: ThreadExecutor
) : UseCase<SubscriptionStatus, Void>(threadExecutor) {

    override fun buildUseCaseObservable(params: Void?): Observable<SubscriptionStatus> {
        // Unlike SubscriptionPianoUseCase, getSubscriptionState runs eagerly while execute builds
        // the stream; only the subscription to the returned Observable moves to the executor.
        return subscriptionPlayRepository.getSubscriptionState()
    }
}
