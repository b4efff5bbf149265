/*
 * Holds a login reply: a nullable LoginResponseResult and a nullable error.
 */
package pl.lordator.android.lib.onetkonto.network.response

class LoginResponse() {
    var result: LoginResponseResult? = null
    var error: ResponseError? = null
}
