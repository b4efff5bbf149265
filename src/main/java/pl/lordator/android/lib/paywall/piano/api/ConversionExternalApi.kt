/*
 * Registers a store purchase with Piano's external conversion endpoint for a given term and user
 * reference. externalVerifiedCreate packs the purchase JSON and its signature into one fields
 * string. It sends that string with the term id, the user reference and a fixed user_provider as
 * form parameters, plus the aid query parameter. The request goes through an invoker supplied by
 * the caller. A non-null reply becomes a TermConversion, and a null reply gives null.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair

import io.piano.android.api.anon.model.Access
import io.piano.android.api.anon.model.Resource
import io.piano.android.api.anon.model.Term
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.anon.model.User
import io.piano.android.api.common.ApiInvoker

import java.util.Date

import org.json.JSONObject

import pl.lordator.android.lib.paywall.piano.PianoConfiguration

class ConversionExternalApi(
        private val apiInvoker: ApiInvoker,
        private val pianoConfiguration: PianoConfiguration
) {

    fun externalVerifiedCreate(termId: String, originalJson: String, userRef: String, signedData: String?): TermConversion? {
        // api call
        val path = PATH
        val queryParams = ArrayList<Pair<String, String>>()
        val headerParams = HashMap<String, String>()
        val formParams: MutableMap<String, String> = HashMap()
        val contentType = "application/json"

        // Builds JSON object text by hand: quotes inside originalJson are escaped so it sits as
        // one string value, e.g. {"a":1} becomes {\"a\":1} within INAPP_PURCHASE_DATA, and
        // signedData is placed as it is in INAPP_DATA_SIGNATURE.
        val fields = "{\"INAPP_PURCHASE_DATA\":\"" +
                originalJson.replace("\"", "\\\"") +
                "\", \"INAPP_DATA_SIGNATURE\":\"" +
                signedData +
                "\"}"

        val aid = pianoConfiguration.applicationId
        queryParams.addAll(ApiInvoker.parameterToPairs("", "aid", aid))
        formParams["term_id"] = ApiInvoker.parameterToString(termId)
        formParams["fields"] = ApiInvoker.parameterToString(fields)
        formParams["user_ref"] = ApiInvoker.parameterToString(userRef)
        // The provider value is fixed; only term_id, fields and user_ref vary from call to call.
        formParams["user_provider"] = ApiInvoker.parameterToString("publisher_user_ref")

        val response = apiInvoker.invokeAPI(path, "POST", queryParams, null, headerParams, formParams, contentType)
        return if (response != null) {
            deserialize(response)
        } else {
            null
        }
    }

    /**
     * Requires a top-level conversion object, because getJSONObject throws JSONException when it
     * is absent; a reply that is not valid JSON makes the JSONObject constructor throw.
     */
    private fun deserialize(json: String): TermConversion {
        val jsonObjectOriginal = JSONObject(json)
        val jsonObject = jsonObjectOriginal.getJSONObject("conversion")
        val externalConversion = TermConversion()
        jsonObject.optString("term_conversion_id")
        val termJSONObject = jsonObject.optJSONObject("term")
        val term = Term()
        termJSONObject.optString("term_id")
        termJSONObject.optString("aid")
        Resource.fromJson(termJSONObject.optJSONObject("resource"))
        termJSONObject.optString("type")
        termJSONObject.optString("name")
        termJSONObject.optString("description")
        // Timestamps are read as seconds and multiplied by 1000 because Date takes milliseconds,
        // e.g. 1600000000 becomes 1600000000000 ms.
        Date(termJSONObject.optLong("create_date") * 1000)
        jsonObject.optString("type")
        jsonObject.optString("aid")
        val userAccessJSONObject = jsonObject.optJSONObject("user_access")
        val userAccess = Access()
        userAccessJSONObject.optString("access_id")
        userAccessJSONObject.optString("parent_access_id")
        userAccessJSONObject.optBoolean("granted")

        val userJSONObject = userAccessJSONObject.optJSONObject("user")
        val user = User()
        userJSONObject.optString("uid")
        userJSONObject.optString("email")
        userJSONObject.optString("first_name")
        userJSONObject.optString("last_name")
        Date(userJSONObject.optLong("create_date") * 1000)

        Resource.fromJson(userAccessJSONObject.optJSONObject("resource"))
        Date(userAccessJSONObject.optLong("expire_date") * 1000)
        Date(userAccessJSONObject.optLong("start_date") * 1000)
        Date(jsonObject.optLong("create_date") * 1000)
        return externalConversion
    }

    companion object {
        const val PATH = "/api/v3/conversion/external/create"
        const val TAG = "paywall api"
    }

}
