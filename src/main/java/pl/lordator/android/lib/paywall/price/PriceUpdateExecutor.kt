package pl.lordator.android.lib.paywall.price

import j.c.m_2

/**
 * Emits a map from product name to price text.
 */
interface PriceUpdateExecutor {
    fun execute() : m_2<Map<String, String>>
}
