/*
 * Runs one Play subscription purchase as an Observable. It connects through
 * SubscriptionConnection, queries the SKU named in the request's Piano URL, launches the billing
 * flow, then waits on the connection's purchases stream for the outcome. A single AsyncSubject
 * holds the purchase in progress, so overlapping buy calls share it, and subscribers receive only
 * the final SubscriptionResult or an error. Price and currency are kept in fields between launch
 * and purchase for optional conversion logging.
 */
package pl.lordator.android.lib.paywall.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.PianoUri

class SubscriptionBuyer
@Inject
constructor(
    private val subscriptionConnection: SubscriptionConnection,
    private val logConversion: LogConversion,
    private val pianoConfiguration: PianoConfiguration
) {

    companion object {
        /**
         * Play reports prices in micro-units; dividing by one million gives the display amount.
         */
        private const val MICRO_UNITS = 1_000_000.0
        const val TAG = "paywall buyer"
    }

    // AsyncSubject emits only its last value, and only after onComplete, so every subscriber sees
    // one result or one error; it is replaced once it has completed or failed.
    private var connection: AsyncSubject<SubscriptionResult>? = null
    // Listener on the purchases stream for the current flow; disposed on success, on error and
    // before a new flow subscribes.
    private var purchasesDisposable: Disposable? = null
    // Filled from the SKU at launch and read in onBillingSuccess; while empty, conversion logging
    // is skipped.
    private var price = ""
    private var currency = ""

    // The flatMap runs once connect emits a BillingClient, and each emitted client starts or joins
    // a purchase.
    fun buy(request: SubscriptionRequest): Observable<SubscriptionResult> {
        return subscriptionConnection
            .connect()
            .flatMap { billingClient -> buySubscription(billingClient, request) }
    }

    private fun buySubscription(
        billingClient: BillingClient,
        subscriptionRequest: SubscriptionRequest
    ): Observable<SubscriptionResult> {
        // Reuse a purchase that is still in progress
        if (
            connection != null &&
                (connection?.hasComplete() != true && connection?.hasThrowable() != true)
        ) {
            return connection!!
        } else {
            // A completed or failed subject accepts no further events, so a new one is created
            // before the async query begins; it is returned before the query callback fires.
            connection = AsyncSubject.create()
            querySkuDetails(billingClient, subscriptionRequest)
            return connection!!
        }
    }

    // Used only on the error path: drops the Activity reference and stops listening for purchases.
    private fun release(subscriptionRequest: SubscriptionRequest) {
        releaseActivity(subscriptionRequest)
        releasePurchases()
    }

    private fun releaseActivity(subscriptionRequest: SubscriptionRequest) {
        subscriptionRequest.activity = null
    }

    private fun releasePurchases() {
        if (purchasesDisposable != null && purchasesDisposable?.isDisposed?.not()!!) {
            purchasesDisposable?.dispose()
        }
    }

    // Cleans up first, so no purchases listener outlives the failed subject.
    private fun error(request: SubscriptionRequest, message: String) {
        release(request)
        connection?.onError(Exception(message))
    }

    // Double division then toString, so 4990000 gives "4.99" and 5000000 gives "5.0".
    private fun getPrice(microPrice: Long) = (microPrice / MICRO_UNITS).toString()

    private fun getSkuDetails(
        list: MutableList<SkuDetails>?,
        productId: String?
    ): SkuDetails? {
        // Null when the list is null or has no entry matching productId; the query callback turns
        // that into an error.
        return list?.firstOrNull { skuDetails -> skuDetails.sku == productId }
    }

    private fun launchBillingFlow(
        billingClient: BillingClient,
        subscriptionRequest: SubscriptionRequest,
        termId: String?,
        skuDetails: SkuDetails,
        trackingId: String?,
        termName: String?
    ) {
        // With no Activity, nothing is launched and the subject receives no event here.
        if (subscriptionRequest.activity != null) {
            currency = skuDetails.priceCurrencyCode
            price = getPrice(skuDetails.priceAmountMicros)
            // An earlier listener is disposed, so it cannot feed this flow's result.
            releasePurchases()

            // The listener is in place before launchBillingFlow is called.
            purchasesDisposable =
                subscriptionConnection
                    .purchases()
                    .subscribe(
                        { purchases ->
                            onBillingSuccess(
                                purchases,
                                skuDetails,
                                termId,
                                trackingId,
                                termName
                            )
                        },
                        { onBillingError(it) }
                    )

            subscriptionRequest.activity?.also { activity ->
                val flowParams =
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
            // Cleared right after launch so the request stops holding the Activity.
            releaseActivity(subscriptionRequest)
        }
    }

    private fun onBillingError(it: Throwable) {
        connection?.onError(it)
    }

    private fun onBillingSuccess(
        purchases: List<Purchase>?,
        skuDetails: SkuDetails,
        termId: String?,
        trackingId: String?,
        termName: String?
    ) {
        // Only the first purchases emission is handled; later ones no longer reach this method.
        releasePurchases()
        // Conversion is logged only when reporting is enabled and all five values are non-empty.
        if (pianoConfiguration.conversionReporting) {
            if (!termId.isNullOrEmpty() &&
                !trackingId.isNullOrEmpty() &&
                !termName.isNullOrEmpty() &&
                price.isNotEmpty() &&
                currency.isNotEmpty()
            ) {
                logConversion.log(trackingId, termName, termId, price, currency)
            }
        }

        // onNext alone delivers nothing from an AsyncSubject; onComplete releases the value to
        // subscribers.
        connection?.onNext((parse(purchases, skuDetails, termId)))
        connection?.onComplete()
    }

    private fun querySkuDetails(
        billingClient: BillingClient,
        subscriptionRequest: SubscriptionRequest
    ) {
        // Product id, term id, tracking id and term name all come from the request URL through
        // PianoUri.
        val pianoUri = PianoUri(subscriptionRequest.url)
        val productId = pianoUri.productId
        val termId = pianoUri.termId
        val trackingId = pianoUri.trackingId
        val termName = pianoUri.termName
        val params =
            SkuDetailsParams
                .newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(listOf(productId))
                .build()
        // The callback either launches the flow or fails the subject through error, both for a
        // non-OK response and for a SKU missing from the result.
        billingClient.querySkuDetailsAsync(
            params
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val skuDetails = getSkuDetails(skuDetailsList, productId)

                if (skuDetails != null)
                    launchBillingFlow(
                        billingClient,
                        subscriptionRequest,
                        termId,
                        skuDetails,
                        trackingId,
                        termName
                    )
                else error(subscriptionRequest, "No SkuDetails for productId: $productId")
            } else error(subscriptionRequest, "Error fetching SkuDetails. Response code: ${billingResult.responseCode}")
        }
    }
}
