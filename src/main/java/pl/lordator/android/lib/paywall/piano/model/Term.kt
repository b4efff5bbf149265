/*
 * Holds a term's name, term id and Google Play product id, as built by PublisherTermApi.fromJson.
 */
package pl.lordator.android.lib.paywall.piano.model

data class Term(
    val name: String,
    val termId: String,
    val productId: String
)
