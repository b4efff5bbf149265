/*
 * Contract for getting the paywall composer result of a request as an Observable.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult

interface ComposerRepository {
    @NotNull
    fun paywall(item: ComposerRequest): Observable<ComposerResult>
}
