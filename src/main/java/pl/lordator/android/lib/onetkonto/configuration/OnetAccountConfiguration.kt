/*
 * Settings handed to every HTTP client's header interceptors; the two agreement lists are body
 * properties, so data-class equals, copy and toString ignore them.
 */
package pl.lordator.android.lib.onetkonto.configuration

import pl.lordator.android.lib.onetkonto.configuration.model.Agreement

data class OnetAccountConfiguration(val portalId: Int, val clientId: String, val appName: String = "App", val appVersion: String = "0.0.0", val clientSecret: String? = "", val serviceId: String? = "", val agreementType: Int?) {
    var agreementsAfterLogin : List<String>? = null
    var agreements : List<Agreement>? = null
}
