/*
 * Sign-up reply payload; every field has a default, so none throws when unset.
 */
package pl.lordator.android.lib.onetkonto.network.response

class SignupResponseResult() {
    var flags: Int = 0
    var onetuser_id: Int = 0
    var status: Int = 0
    var uuid: String = ""
}
