/*
 * Holds a session reply: a nullable error and a nullable SessionResponseResult.
 */
package pl.lordator.android.lib.onetkonto.network.response

class SessionResponse() {
    var error: ResponseError? = null
    var result: SessionResponseResult? = null
}
