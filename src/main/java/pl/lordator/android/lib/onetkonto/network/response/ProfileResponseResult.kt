/*
 * Profile reply payload whose properties are read-only outside the class; refresh and type default
 * to zero.
 */
package pl.lordator.android.lib.onetkonto.network.response

class ProfileResponseResult() {
    var profile: ProfileResponseResultProfile? = null
        private set
    var refresh: Int = 0
        private set
    var type: Int = 0
        private set
}
