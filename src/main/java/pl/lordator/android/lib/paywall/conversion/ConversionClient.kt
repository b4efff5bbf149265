/*
 * Registers a verified external conversion with the Piano API for an active, logged-in store
 * subscription and passes the subscription on unchanged. executeExternalConversionOnSubscription
 * wraps the subscription in an Observable and does all work inside map. First it resolves a term
 * id, either from the subscription or by matching its sku against the publisher term list. Then it
 * sends the receipt JSON, signature and a ref token built from the account's user id, email and
 * the configured private key. These API calls are synchronous, so they run on the caller's
 * scheduler, and any thrown exception becomes the stream's error.
 */
package pl.lordator.android.lib.paywall.conversion

import io.piano.android.api.common.ApiException
import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import org.json.JSONException
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.composer.PianoRefToken
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.isActive

class ConversionClient @Inject constructor(
    private val pianoApiClient: PianoApiClient,
    private val account: PaywallAccount,
    private val pianoConfiguration: PianoConfiguration
) {

    @NotNull
    fun executeExternalConversionOnSubscription(
        @NotNull subscription: SubscriptionResult
    ): Observable<SubscriptionResult> {
        // Evaluated up front; the results are not used here.
        subscription.isActive()
        isLogged()
        return Observable.just(subscription).map {
            // An inactive subscription, or an account without user id or email, skips the
            // conversion without error; the subscription is still emitted.
            if (it.isActive() && isLogged()) {
                val termId = getTermId(it)
                val originalJson = it.originalJson
                // A missing term id or receipt JSON also skips silently, while a null signature is
                // passed through as is.
                if (termId != null && originalJson != null) {
                    createExternalConversion(
                        subscription = it,
                        termId = termId,
                        originalJson = originalJson,
                        signature = it.signature
                    )
                }
            }
            // The input is emitted whether or not a conversion was created, so downstream cannot
            // tell the two apart.
            it
        }
    }

    /**
     * All three must hold, because createRefToken dereferences userId and email with !!.
     */
    private fun isLogged(): Boolean =
        account.isLogged() && account.userId != null && account.email != null

    /**
     * A non-empty termId on the subscription is used directly; a null or empty one triggers a
     * synchronous fetch of all publisher terms and a lookup by sku.
     */
    @Throws(ApiException::class, JSONException::class)
    private fun getTermId(subscription: SubscriptionResult): String? =
        if (subscription.termId.isNullOrEmpty()) {
            val terms = pianoApiClient.publisherTermApi.list()
            val term = getActiveTerm(terms = terms, subscription = subscription)
            term?.termId
        } else {
            subscription.termId
        }

    /**
     * Returns the first term whose productId equals the sku, or null for a null list, an empty
     * list or no match; with productIds a, b, b and sku b, the second term is returned.
     */
    private fun getActiveTerm(subscription: SubscriptionResult, terms: List<Term>?): Term? {
        var term: Term? = null
        if (!terms.isNullOrEmpty()) {
            for (item in terms) {
                if (item.productId == subscription.sku) {
                    term = item
                    break
                }
            }
        }
        return term
    }

    /**
     * The API's return value is ignored; a thrown exception propagates out of map as an onError.
     */
    @Throws(Exception::class)
    private fun createExternalConversion(
        subscription: SubscriptionResult,
        termId: String,
        originalJson: String,
        signature: String?
    ) {
        pianoApiClient.conversionExternalApi.externalVerifiedCreate(
            termId,
            originalJson,
            createRefToken(),
            signature
        )
    }

    /**
     * Throws a NullPointerException if userId or email is null, which the isLogged check guards
     * against.
     */
    @Throws(Exception::class)
    private fun createRefToken(): String =
        PianoRefToken(pianoConfiguration.privateKey).mapToken(
            account.userId!!,
            account.email!!
        )

}
