/*
 * Abstracts a source that emits a map from product name to price.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable

interface PriceUpdateExecutor {
    fun execute() : Observable<Map<String, String>>
}
