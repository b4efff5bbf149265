/*
 * Declares the storage contract for product names, per-product prices and subscription status that
 * the price and status classes here read and write.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface PaywallPreferences {

    fun readProductsNames() : List<String>

    fun setProductsNames(productsNames : List<String>)

    fun readProductsPrices() : Map<String, String>

    fun setProductsPrices(map : Map<String, String>)

    fun readProductPrice(productName : String) : String?

    var subscriptionStatus : SubscriptionStatus
}
