/*
 * Contract for reporting one conversion by tracking id, term name, term id, price and currency.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import org.jetbrains.annotations.NotNull

/**
 * Blocking; reports one purchase conversion and returns true when the server answered.
 */
interface LogRepository {
    @Throws(ApiException::class)
    fun log(
        @NotNull trackingId: String,
        @NotNull termName: String,
        @NotNull termId: String,
        @NotNull price: String,
        @NotNull currency: String
    ): Boolean
}
