/*
 * Error part used by the reply classes: a lateinit message and a numeric code defaulting to zero.
 */
package pl.lordator.android.lib.onetkonto.network.response

class ResponseError() {
    lateinit var message: String
    var code: Int = 0
}
