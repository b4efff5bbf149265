/*
 * Implements ConversionRepository by delegating to ConversionExecutor, which emits false for
 * non-premium users and true for each verified subscription.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor

class ConversionDataRepository @Inject constructor(
    private val conversionExecutor: ConversionExecutor
) : ConversionRepository {

    @NotNull
    override fun conversion(premium: Boolean): Observable<Boolean> =
        conversionExecutor.conversion(premium)

}
