/*
 * Token data from a login reply; reading any field before it is set throws.
 */
package pl.lordator.android.lib.onetkonto.network.response

class LoginResponseResult() {
    lateinit var access_token: String
    lateinit var token_type: String
    lateinit var other_information: String
}
