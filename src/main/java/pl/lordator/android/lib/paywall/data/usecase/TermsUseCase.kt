/*
 * Lazily fetches the list of terms names from the repository on the executor thread and takes no
 * parameters.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.TermsRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class TermsUseCase constructor(
    private val termsRepository: TermsRepository,
    threadExecutor: ThreadExecutor
) : UseCase<List<String>, Void>(threadExecutor) {

    override fun buildUseCaseObservable(params: Void?): Observable<List<String>> {
        // fromCallable defers the call until the base class subscribes.
        return Observable.fromCallable { termsRepository.getTermsNames() }
    }
}
