/*
 * Holds a profile reply: a nullable error and a nullable ProfileResponseResult.
 */
package pl.lordator.android.lib.onetkonto.network.response

class ProfileResponse {
    var error: ResponseError? = null
    var result: ProfileResponseResult? = null
}
