/*
 * Passes a non-null premium flag to the conversion repository and exposes its Boolean stream
 * through UseCase.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

internal class ConversionUseCase constructor(
    private val conversionRepository: ConversionRepository,
    threadExecutor: ThreadExecutor
) : UseCase<Boolean, Boolean>(threadExecutor) {

    override fun buildUseCaseObservable(b: Boolean?): Observable<Boolean> {
        // A null flag throws synchronously inside execute rather than reaching the observer.
        return conversionRepository.conversion(premium = b!!)
    }
}
