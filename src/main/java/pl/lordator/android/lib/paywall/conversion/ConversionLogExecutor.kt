/*
 * Logs a conversion to the Piano conversion API with a synchronous call on the caller's thread and
 * returns the API's Boolean result.
 */
package pl.lordator.android.lib.paywall.conversion

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient

class ConversionLogExecutor @Inject constructor(
    private val pianoApiClient: PianoApiClient
) {

    /**
     * logConversion takes termId first, unlike this signature, so the arguments are reordered
     * here; swapping them would log under the wrong term.
     */
    @Throws(ApiException::class)
    fun log(
        @NotNull trackingId: String,
        @NotNull termName: String,
        @NotNull termId: String,
        @NotNull price: String,
        @NotNull currency: String
    ): Boolean = pianoApiClient.conversionApi.logConversion(
        termId,
        trackingId,
        termName,
        price,
        currency
    )
}
