/*
 * Parses a template URL with android.net.Uri and appends each stored product-to-price entry as a
 * query parameter keyed by product name. It then returns the rebuilt string. Existing parameters
 * are kept, and an empty price map adds nothing.
 */
package pl.lordator.android.lib.paywall.price

import android.net.Uri
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PriceUrlAdder @Inject constructor(private val paywallPreferences: PaywallPreferences) {
    fun addPricesToTemplateUrl(templateUrl: String) : String {
        val builder = Uri.parse(templateUrl).buildUpon()
        paywallPreferences.readProductsPrices().forEach { entry ->
            builder.appendQueryParameter(entry.key, entry.value)
        }
        return builder.build()
            .toString()
    }
}
