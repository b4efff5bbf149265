package pl.lordator.android.lib.paywall.composer

import io.reactivex.Observable

/**
 * Implementations turn one ComposerRequest into its paywall ComposerResult.
 */
interface ComposerExecutor {

    /**
     * Check paywall status for article.
     */
    fun execute(articleInfo: ComposerRequest): Observable<ComposerResult>
}
