package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import org.jetbrains.annotations.NotNull

/**
 * Emits false for non-premium; true after a premium conversion attempt.
 */
interface ConversionRepository {
    @NotNull
    fun conversion(premium: Boolean): m_2<Boolean>
}
