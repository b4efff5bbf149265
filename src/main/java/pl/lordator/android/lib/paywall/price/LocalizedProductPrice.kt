/*
 * Refreshes paywall pricing in two chained steps: the terms use case emits product names, which
 * are saved, and only then does the price use case run and emit a name-to-price map, which is
 * saved too. The optional callback gets onComplete after prices are stored, or onError from either
 * step. A failed names step never starts the price step. Both observers are inner classes so they
 * can reach the enclosing instance's preferences and use cases.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class LocalizedProductPrice @Inject constructor(val termsUseCase: TermsUseCase, val updatePriceUseCase: UpdatePriceUseCase, private val paywallPreferences: PaywallPreferences) {
    companion object {
        const val TAG = "paywall price"
    }

    /**
     * True as soon as any price map has been stored, whether by update or by another writer of the
     * same preferences.
     */
    fun hasPrice() : Boolean {
        return paywallPreferences.readProductsPrices().isNotEmpty()
    }


    fun update(localizedProductPriceCallback: LocalizedProductPriceCallback? = null) {
        termsUseCase.execute(null, TermsSubscriber(localizedProductPriceCallback))
    }

    inner class TermsSubscriber(val localizedProductPriceCallback: LocalizedProductPriceCallback?) : DisposableObserver<List<String>>() {
        override fun onNext(result: List<String>) {
            val message = "Update android products names from piano: $result"
            paywallPreferences.setProductsNames(result)
            updatePriceUseCase.execute(null, UpdatePriceSubscriber(localizedProductPriceCallback))
        }

        override fun onError(e: Throwable) {
            val message = "Update product names from piano error $e"
            localizedProductPriceCallback?.onError(e)
        }

        override fun onComplete() {}
    }

    inner class UpdatePriceSubscriber(val localizedProductPriceCallback: LocalizedProductPriceCallback?) : DisposableObserver<Map<String, String>>() {
        override fun onNext(result: Map<String, String>) {
            val message = "Update product price from Google play $result"
            paywallPreferences.setProductsPrices(result)
            // Runs once per emitted map, so a price stream that emits twice reports completion
            // twice.
            localizedProductPriceCallback?.onComplete()
        }

        override fun onError(e: Throwable) {
            val message = "Update product price from Google Play  error $e"
            localizedProductPriceCallback?.onError(e)
        }

        override fun onComplete() {}
    }
}
