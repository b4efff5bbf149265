/*
 * Lists the product IDs of publisher terms, dropping null, empty and literal "null" values, and
 * returns an empty list when the API returns null.
 */
package pl.lordator.android.lib.paywall.price

import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient

class TermsClient @Inject constructor(private val pianoApiClient: PianoApiClient) {

    fun getAndroidTermsNames(): List<String> {
        return pianoApiClient.publisherTermApi.list()?.mapNotNull { it.productId }?.filter { it.isNotEmpty() && it != "null" }?.toList()
            ?: emptyList()
    }

}
