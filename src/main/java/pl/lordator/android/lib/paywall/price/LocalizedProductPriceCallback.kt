/*
 * Receives the outcome of a LocalizedProductPrice update: success after prices are stored, or the
 * failure.
 */
package pl.lordator.android.lib.paywall.price

interface LocalizedProductPriceCallback {
    fun onComplete()
    fun onError(throwable: Throwable)
}
