package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult

/**
 * Hands each request straight to ComposerExecutor, with no caching or transformation.
 */
class ComposerDataRepository @Inject constructor(
    private val composerExecutor: ComposerExecutor
) : ComposerRepository {

    @NotNull
    override fun paywall(item: ComposerRequest): m_2<ComposerResult> = composerExecutor.execute(item)

}
