/*
 * Wraps a five-argument repository log call in a deferred Boolean stream, so the call runs on the
 * executor once subscribed.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.LogRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class LogUseCase constructor(
    private val logRepository: LogRepository,
    threadExecutor: ThreadExecutor
) : UseCase<Boolean, Array<String>>(threadExecutor) {

    override fun buildUseCaseObservable(params: Array<String>?): Observable<Boolean> {
        return Observable.fromCallable {
            // Only indices 0 to 4 are read, and any later elements are ignored; a null or shorter
            // array fails inside the callable and reaches the observer as onError.
            params!!.let { a ->
                return@let logRepository.log(
                    a[0],
                    a[1],
                    a[2],
                    a[3],
                    a[4]
                )
            }
        }
    }
}
