/*
 * Reads a URL's productId, termId, templateId, trackingId and termName query parameters into
 * nullable properties, strips double quotes from each value, and reports whether the two values a
 * term needs are present.
 */
package pl.lordator.android.lib.paywall.piano

import android.net.Uri

class PianoUri(url: String?) {

    companion object {
        const val PRODUCT_ID = "productId"
        const val TERM_ID = "termId"
        const val TEMPLATE_ID = "templateId"
        const val TRACKING_ID = "trackingId"
        const val TERM_NAME = "termName"
    }

    val productId: String?
    val termId: String?
    val templateId: String?
    val trackingId: String?
    val termName: String?

    init {
        // A null URL leaves every property null, so isValid returns false.
        if (url == null) {
            productId = null
            termId = null
            templateId = null
            trackingId = null
            termName = null
        } else {
            val uri = Uri.parse(url)
            productId = parse( uri.getQueryParameter(PRODUCT_ID))
            termId = parse(uri.getQueryParameter(TERM_ID))
            templateId = parse(uri.getQueryParameter(TEMPLATE_ID))
            trackingId = parse(uri.getQueryParameter(TRACKING_ID))
            termName = parse(uri.getQueryParameter(TERM_NAME))
        }
    }

    /**
     * Removes every double-quote character, so a quoted value such as "T1" becomes T1; a missing
     * parameter stays null.
     */
    private fun parse(value: String?): String? {
        return value?.replace("\"", "")
    }

    fun isValid(): Boolean {
        return !(productId.isNullOrEmpty() || termId.isNullOrEmpty())
    }
}
