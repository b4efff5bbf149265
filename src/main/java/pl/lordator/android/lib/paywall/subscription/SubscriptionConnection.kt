/*
 * Wraps one shared BillingClient and turns its callbacks into RxJava streams. connect() either
 * returns the client at once, when setup has already finished, or starts a connection and hands
 * back an AsyncSubject that the state callbacks complete. purchases() hands out a second
 * AsyncSubject that onPurchasesUpdated fills with the result of a purchase flow. A subject is
 * recreated only after its previous instance has terminated, so callers that arrive while a result
 * is pending share one subject.
 */
package pl.lordator.android.lib.paywall.subscription

import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionConnection @Inject constructor(
        context: Context
) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * An AsyncSubject gives subscribers only the last item, and only at onComplete, so completing
     * it without onNext ends every subscriber with no client.
     */
    private var connection: AsyncSubject<BillingClient>? = null
    private var purchasesConnection: AsyncSubject<List<Purchase>>? = null
    private var isServiceConnected: Boolean = false
    private val billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

    fun connect(): Observable<BillingClient> {
        if (isServiceConnected) return Observable.just(billingClient)
        // A terminated subject would replay its end to new subscribers, so a fresh one is made and
        // a new connection is started whenever the old one has completed or failed.
        if (connection == null || (connection?.hasComplete() == true || connection?.hasThrowable() == true)) {
            connection = AsyncSubject.create<BillingClient>()
            billingClient.startConnection(this)
        }
        return connection!!
    }

    fun disconnect() {
        billingClient.endConnection()
        isServiceConnected = false
        // This completes any pending connect() subscribers empty, instead of leaving them waiting.
        connection?.onComplete()
    }

    /**
     * The pending subject completes without a value, and the next connect() call starts over
     * because the flag is false and the subject is finished.
     */
    override fun onBillingServiceDisconnected() {
        isServiceConnected = false
        connection?.onComplete()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        isServiceConnected = true
        // The order matters: onNext stores the client and onComplete releases it to all current
        // and later subscribers of this subject.
        connection?.onNext(billingClient)
        connection?.onComplete()
    }

    override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
    ) {
        Log.w(TAG, "On purchases updated with response code: ${billingResult.responseCode} | $purchases")
        when {
            // Only OK with at least one purchase succeeds; OK with a null or empty list falls
            // through to the generic error branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                purchasesConnection?.onNext(purchases)
                purchasesConnection?.onComplete()
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchasesConnection?.onError(UserCanceledException())
            }

            else -> {
                purchasesConnection?.onError(Exception("Failed to get purchases with response code: ${billingResult.responseCode}"))
            }
        }
    }

    /**
     * If no subject exists when onPurchasesUpdated fires, the safe calls there drop the result, so
     * this must be called before the update arrives.
     */
    fun purchases(): Observable<List<Purchase>> {
        if (purchasesConnection == null || (purchasesConnection?.hasComplete() == true || purchasesConnection?.hasThrowable() == true)) {
            purchasesConnection = AsyncSubject.create<List<Purchase>>()
        }
        return purchasesConnection!!
    }

    companion object {
        const val TAG = "paywall connection"
    }

}
