/*
 * Contract for fetching updated prices as a map of strings.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import org.jetbrains.annotations.NotNull

interface PriceRepository {
    @NotNull
    fun updatePrice(): Observable<Map<String, String>>
}
