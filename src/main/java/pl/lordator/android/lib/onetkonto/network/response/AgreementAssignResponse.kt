/*
 * Holds an agreement-assign reply: a string map result, or an error.
 */
package pl.lordator.android.lib.onetkonto.network.response

class AgreementAssignResponse() {
    var result: Map<String, String>? = null
    var error: ResponseError? = null
}
