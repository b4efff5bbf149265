/*
 * Holds a ProfileByMuo reply: a nullable error and a nullable result.
 */
package pl.lordator.android.lib.onetkonto.network.response

class ProfileByMuoResponse {
    var error: ResponseError? = null
    var result: ProfileByMuoResponseResult? = null
}
