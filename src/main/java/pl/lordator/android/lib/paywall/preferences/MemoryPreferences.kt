/*
 * Keeps paywall product names, prices and subscription status in companion-object fields, so every
 * instance shares one process-wide copy that lasts only as long as the process. Setters replace a
 * whole collection by clearing it and then adding the new entries. Readers hand back the live
 * collections rather than copies, so a caller holding a returned list or map sees later writes.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

class MemoryPreferences : PaywallPreferences {
    companion object {
        const val TAG = "paywall price"
        val namesList : MutableList<String> = mutableListOf()
        val productPrices : MutableMap<String, String> = mutableMapOf()
        var status : SubscriptionStatus = SubscriptionStatus.INACTIVE
    }
    override fun readProductsNames() : List<String> {
        val message = "readProductsNames $namesList"
        return namesList
    }

    override fun setProductsNames(productsNames: List<String>) {
        namesList.clear()
        namesList.addAll(productsNames)
        val message = "setProductsNames $namesList"
    }

    override fun readProductsPrices() : Map<String, String> {
        return productPrices
    }

    override fun readProductPrice(productName: String): String? {
        val message = "readProductPrice ${productPrices.keys} values ${productPrices.values}"
        // A product with no stored price yields an empty string, not null, even though the return
        // type allows null.
        return productPrices[productName] ?: ""
    }

    override fun setProductsPrices(map : Map<String, String>) {
        productPrices.clear()
        productPrices.putAll(map)
        val message = "setProductsPrices ${map.keys} values ${map.values}"
    }

    override var subscriptionStatus : SubscriptionStatus
        get() = status
        set(subscriptionStatus) {
            status = subscriptionStatus
        }
}
