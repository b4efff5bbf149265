/*
 * Sends a purchase's tracking id, term name, term id, price and currency to LogUseCase as one
 * positional string array, and watches the outcome with an inner observer that only writes each
 * result, completion or error to the Android log under TAG.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase

class LogConversion
@Inject
constructor(val logUseCase: LogUseCase) {

    companion object {
        const val TAG = "buy log "
    }

    fun log(trackingId: String, termName: String, termId: String, price: String, currency: String) {
        logUseCase.execute(
            arrayOf(trackingId, termName, termId, price, currency),
            CustomLogResult()
        )
    }

    // Inner class, so it can reach the companion TAG; a new instance is passed on each log call.
    inner class CustomLogResult : DisposableObserver<Boolean>() {

        override fun onNext(result: Boolean) {
            Log.e(TAG, "Log buy result $result")
        }

        override fun onComplete() {
            Log.e(TAG, "Log buy complete")
        }

        override fun onError(e: Throwable) {
            Log.e(TAG, "Log buy error $e")
        }
    }

}
