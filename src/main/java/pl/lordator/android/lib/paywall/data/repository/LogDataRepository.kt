/*
 * Implements LogRepository by forwarding conversion log data to ConversionLogExecutor.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor

class LogDataRepository @Inject constructor(
    private val conversionLogExecutor: ConversionLogExecutor
) : LogRepository {

    /**
     * Keeps the same argument order as ConversionLogExecutor.log, which reorders the arguments for
     * the API itself; exceptions are not caught here.
     */
    @Throws(ApiException::class)
    override fun log(
        @NotNull trackingId: String,
        @NotNull termName: String,
        @NotNull termId: String,
        @NotNull price: String,
        @NotNull currency: String
    ): Boolean = conversionLogExecutor.log(trackingId, termName, termId, price, currency)

}
