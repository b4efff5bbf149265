/*
 * Resolves the subscription status by asking a Play use case first and falling back to a Piano use
 * case. The result is stored in PaywallPreferences and posted to a LiveData. An ACTIVE Play result
 * is accepted directly. A non-active one is accepted only when the account is not logged in;
 * otherwise Piano decides. A Play error always falls through to Piano, while a Piano error is only
 * logged and leaves the previous status in place. getSubscriptionState reads the stored value
 * synchronously, so it can lag behind an updateStatus still in flight.
 */
package pl.lordator.android.lib.paywall.price

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class StateInfo @Inject constructor(private val subscriptionPlayUseCase: SubscriptionPlayUseCase,
                                    private val paywallPreferences: PaywallPreferences,
                                    private val subscriptionPianoUseCase: SubscriptionPianoUseCase,
                                    private val account: PaywallAccount) {
    companion object {
        const val TAG = "account info "
    }

    var subscriptionStateLiveData = MutableLiveData<SubscriptionStatus>()

    private fun setStatus(subscriptionStatus: SubscriptionStatus) {
        // The stored value is written before posting, so an observer that calls
        // getSubscriptionState on delivery sees the new status.
        paywallPreferences.subscriptionStatus = subscriptionStatus
        // postValue may be called from any thread. LiveData delivers the value on the main thread,
        // and several quick posts may collapse into the latest one.
        subscriptionStateLiveData.postValue(subscriptionStatus)
    }

    fun getSubscriptionState() : SubscriptionStatus {
        return paywallPreferences.subscriptionStatus
    }

    fun updateStatus() {
        subscriptionPlayUseCase.execute(null, SubscriptionStatePlayUpdater())
    }

    inner class SubscriptionStatePlayUpdater : DisposableObserver<SubscriptionStatus>() {
        override fun onNext(subscriptionStatus: SubscriptionStatus) {
            val message = "subscriptionStatus $subscriptionStatus"
            if (subscriptionStatus is SubscriptionStatus.ACTIVE) {
                setStatus(subscriptionStatus)
            } else if (account.isLogged()) {
                subscriptionPianoUseCase.execute(null, SubscriptionStatePianoUpdater())
            } else {
                setStatus(subscriptionStatus)
            }
        }

        override fun onError(e: Throwable) {
            Log.e(TAG,"Update subscriptionState play error $e" )
            subscriptionPianoUseCase.execute(null, SubscriptionStatePianoUpdater())
        }

        override fun onComplete() {}
    }



    inner class SubscriptionStatePianoUpdater : DisposableObserver<SubscriptionStatus>() {
        override fun onNext(subscriptionStatus: SubscriptionStatus) {
            val message = "subscriptionStatus $subscriptionStatus"
            setStatus(subscriptionStatus)
        }

        override fun onError(e: Throwable) {
            Log.e(TAG,"Update subscriptionState piano error $e" )
        }

        override fun onComplete() {}
    }
}
