/*
 * Session token data; expires_in defaults to zero and both strings are lateinit.
 */
package pl.lordator.android.lib.onetkonto.network.response

class SessionResponseResult() {
    var expires_in: Int = 0
    lateinit var access_token: String
    lateinit var token_type: String
}
