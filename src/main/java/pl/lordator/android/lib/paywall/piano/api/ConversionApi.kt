/*
 * Reports a completed purchase to the Piano conversion-log endpoint. logConversion sends the
 * application id as the aid query parameter, and the term, tracking, name, amount and currency
 * values as form parameters. The request goes through an invoker that adds the configured auth
 * header, and success means only that some response body came back.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair

import io.piano.android.api.common.ApiInvoker

import pl.lordator.android.lib.paywall.piano.PianoConfiguration

class ConversionApi(private val pianoConfiguration: PianoConfiguration) {

    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null).apply {
        addDefaultHeader(pianoConfiguration.authConfig.headerKey, pianoConfiguration.authConfig.headerValue)
    }

    private fun createFormParams(termId: String, trackingId: String?, termName: String?, amount: String?, currency: String?): Map<String, String> {
        // LinkedHashMap keeps the form fields in insertion order, so they are sent as tracking_id,
        // term_id, term_name, amount, currency.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["tracking_id"] = ApiInvoker.parameterToString(trackingId)
        map["term_id"] = ApiInvoker.parameterToString(termId)
        map["term_name"] = ApiInvoker.parameterToString(termName)
        map["amount"] = ApiInvoker.parameterToString(amount)
        map["currency"] = ApiInvoker.parameterToString(currency)
        return map
    }

    private fun createQueryParams(): List<Pair<String, String>> {
        val queryParams = ArrayList<Pair<String, String>>()
        queryParams.addAll(ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId))
        return queryParams
    }

    /**
     * All five arguments are non-null here, although createFormParams also accepts nulls.
     */
    fun logConversion(termId: String, trackingId: String, termName: String, amount: String, currency: String): Boolean {
        // api call
        val path = PATH
        val queryParams = createQueryParams()
        val headerParams = LinkedHashMap<String, String>()
        val formParams = createFormParams(termId, trackingId, termName, amount, currency)
        val contentType = "application/json"
        val aid = pianoConfiguration.applicationId

        // Returns true for any non-null response body, whatever it contains; the body itself is
        // not inspected.
        return apiInvoker.invokeAPI(path, "POST", queryParams, null, headerParams, formParams, contentType) != null
    }


    companion object {
        const val PATH = "/api/v3/publisher/conversion/log"
        const val TAG = "paywall api piano log"
    }

}
