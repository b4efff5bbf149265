/*
 * Fetches the publisher's term list from the Piano API and turns it into Term models. list()
 * builds query parameters from the configured application id, a fixed first page and the external
 * include type. It sends a blocking GET through the shared ApiInvoker and passes the JSON body to
 * deserialize, which maps each element of the "terms" array through fromJson.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair
import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.Term

class PublisherTermApi(private val apiInvoker: ApiInvoker, private val pianoConfiguration: PianoConfiguration) {
    companion object {
        const val PATH = "/api/v3/publisher/term/list"
        const val TAG = "paywall api term"
    }

    /**
     * Throws JSONException if the body has no "terms" array; an empty array gives an empty list,
     * in response order.
     */
    private fun deserialize(response: String): List<Term> {
        val jsonArray = JSONObject(response).getJSONArray("terms")
        val list = mutableListOf<Term>()
        for (i in 0 until jsonArray.length()) {
            list.add(fromJson(jsonArray.getJSONObject(i)))
        }
        return list
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(ApiException::class, JSONException::class)
    fun list(): List<Term>? {
        val localVarQueryParams: MutableList<Pair<String, String>> = ArrayList()
        val localVarHeaderParams: MutableMap<String, String> = HashMap()
        val localVarFormParams: MutableMap<String, String> = HashMap()

        localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId))
        // Only one page is requested (offset 0, limit 100), so a publisher with 150 terms gets
        // back at most 100.
        localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "offset", 0))
        localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "limit", 100))
        localVarQueryParams.addAll(ApiInvoker.parameterToPairs("csv", "include_type", "external"))

        val localVarResponse = apiInvoker.invokeAPI(
            PATH, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams, "application/json"
        )

        // A null body gives null, not an empty list, so callers can tell "no response" apart from
        // "no terms".
        return if (localVarResponse != null) deserialize(localVarResponse) else null
    }

    /**
     * Missing fields do not throw, because optString returns a default instead.
     */
    fun fromJson(json: JSONObject): Term {
        val name = json.optString("name")
        val termId = json.optString("term_id")
        val productId = json.optString("evt_google_play_product_id")
        return Term(name, termId, productId)
    }

}
