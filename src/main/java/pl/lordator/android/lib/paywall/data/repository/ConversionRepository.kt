/*
 * Contract for starting the conversion flow for a premium flag.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import org.jetbrains.annotations.NotNull

interface ConversionRepository {
    @NotNull
    fun conversion(premium: Boolean): Observable<Boolean>
}
