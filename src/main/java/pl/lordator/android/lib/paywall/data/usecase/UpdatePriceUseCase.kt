/*
 * Exposes the price repository's updatePrice stream of string pairs as a use case with no
 * parameters.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.PriceRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class UpdatePriceUseCase constructor(
    private val priceRepository: PriceRepository,
    threadExecutor: ThreadExecutor
) : UseCase<Map<String, String>, Void>(threadExecutor) {

    override fun buildUseCaseObservable(params: Void?): Observable<Map<String, String>> {
        // This is called when the stream is built, and execute delivers its emissions to the
        // observer on the main thread.
        return priceRepository.updatePrice()
    }
}
