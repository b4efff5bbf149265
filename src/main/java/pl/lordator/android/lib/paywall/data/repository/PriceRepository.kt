package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import org.jetbrains.annotations.NotNull

/**
 * Prices arrive as a string-to-string map.
 */
interface PriceRepository {
    @NotNull
    fun updatePrice(): m_2<Map<String, String>>
}
