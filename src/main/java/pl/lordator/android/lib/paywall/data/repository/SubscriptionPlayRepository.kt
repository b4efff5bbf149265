/*
 * Contract for observing the store-side subscription state.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface SubscriptionPlayRepository {
    @NotNull
    fun getSubscriptionState(): Observable<SubscriptionStatus>
}
