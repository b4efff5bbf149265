/*
 * Holds an agreement-check reply: a nullable boolean result and a nullable error.
 */
package pl.lordator.android.lib.onetkonto.network.response

class AgreementCheckResponse() {
    var result: Boolean? = null
    var error: ResponseError? = null
}
