/*
 * Holds a sign-up reply: a nullable error and a nullable SignupResponseResult.
 */
package pl.lordator.android.lib.onetkonto.network.response

class SignupResponse() {
    var error: ResponseError? = null
    var result: SignupResponseResult? = null
}
