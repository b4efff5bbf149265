package pl.lordator.android.lib.paywall.composer

import j.c.m_2

/**
 * Implementations turn one ComposerRequest into its paywall ComposerResult.
 */
interface ComposerExecutor {

    /**
     * Check paywall status for article.
     */
    fun execute(articleInfo: ComposerRequest): m_2<ComposerResult>
}
