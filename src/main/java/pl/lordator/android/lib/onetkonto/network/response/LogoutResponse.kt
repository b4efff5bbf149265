/*
 * Holds a logout reply, which carries only a nullable error.
 */
package pl.lordator.android.lib.onetkonto.network.response

class LogoutResponse() {
    var error: ResponseError? = null
}
