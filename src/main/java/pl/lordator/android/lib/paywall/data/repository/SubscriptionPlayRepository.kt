package pl.lordator.android.lib.paywall.data.repository

import j.c.m_2
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

/**
 * Store-side subscription state.
 */
interface SubscriptionPlayRepository {
    @NotNull
    fun getSubscriptionState(): m_2<SubscriptionStatus>
}
