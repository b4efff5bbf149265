/*
 * Maps a ComposerRequest to the repository's paywall stream of ComposerResult, with threading
 * supplied by the UseCase base class.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

internal class ComposerUseCase constructor(
    private val composerRepository: ComposerRepository,
    threadExecutor: ThreadExecutor

) : UseCase<ComposerResult, ComposerRequest>(threadExecutor) {

    override fun buildUseCaseObservable(request: ComposerRequest?): Observable<ComposerResult> {
        // The repository call and the null check run while execute builds the stream, so a null
        // request throws to the caller rather than the observer.
        return composerRepository.paywall(item = request!!)
    }
}
