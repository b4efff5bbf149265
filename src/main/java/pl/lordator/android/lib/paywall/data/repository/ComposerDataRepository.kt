/*
 * Implements ComposerRepository by passing each paywall request to ComposerExecutor. It returns
 * that executor's Observable without adding caching or threading.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult

class ComposerDataRepository @Inject constructor(
    private val composerExecutor: ComposerExecutor
) : ComposerRepository {

    @NotNull
    override fun paywall(item: ComposerRequest): Observable<ComposerResult> = composerExecutor.execute(item)

}
