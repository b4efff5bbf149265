/*
 * Implements PriceRepository by returning PriceUpdateExecutor's Observable of string-keyed price
 * values unchanged.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor

class PriceDataRepository @Inject constructor(
    private val priceUpdateExecutor: PriceUpdateExecutor
) : PriceRepository {

    @NotNull
    override fun updatePrice(): Observable<Map<String, String>> = priceUpdateExecutor.execute()

}
