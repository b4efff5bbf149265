/*
 * Asks the Piano publisher access-check endpoint whether the account's user can access the
 * configured resource, and turns the reply into a SubscriptionStatus. accountInfo builds the aid,
 * uid and rid query parameters from the configuration and the account. It sends a GET through an
 * invoker that adds the configured auth header to every request. A reply holding an access object
 * maps to ACTIVE, and anything else maps to INACTIVE.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Log
import android.util.Pair

import io.piano.android.api.common.ApiInvoker

import org.json.JSONObject

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.extensions.toEpochDate
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionUser

class AccessStatusApi(
        private val pianoConfiguration: PianoConfiguration,
        private val account: PaywallAccount
) {

    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null).apply {
        addDefaultHeader(pianoConfiguration.authConfig.headerKey, pianoConfiguration.authConfig.headerValue)
    }

    private fun deserialize(responseJson: JSONObject): SubscriptionStatus {
        val jsonObject = responseJson.getJSONObject("access");
        return accessStateFromJson(jsonObject)
    }

    /**
     * Supplies aid from the application id, uid from the account's user id and rid from the
     * resource id, in that order.
     */
    private fun queryParams(): List<Pair<String, String>> {
        val queryParams = ArrayList<Pair<String, String>>()
        queryParams.addAll(ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId))
        queryParams.addAll(ApiInvoker.parameterToPairs("", "uid", account.userId))
        queryParams.addAll(ApiInvoker.parameterToPairs("", "rid", pianoConfiguration.resourceId))
        return queryParams
    }

    /**
     * Expects resource, resource.name, expire_date and user.email to be present, since the get*
     * calls throw JSONException otherwise. A resource whose external_id is missing or JSON null
     * counts as EXTERNAL; any other value, even an empty string, counts as IN_APP.
     */
    fun accessStateFromJson(json: JSONObject): SubscriptionStatus.ACTIVE {
        val jsonOjb = json.getJSONObject("resource")
        val expire_date = json.getLong("expire_date").toEpochDate()
        val type = if (jsonOjb.isNull("external_id")) {
            SubscriptionType.EXTERNAL
        } else {
            SubscriptionType.IN_APP()
        }
        return SubscriptionStatus.ACTIVE(
                type,
                SubscriptionMeta(
                        expire_date,
                        jsonOjb.getString("name"),
                        SubscriptionUser(json.getJSONObject("user").getString("email"))))
    }

    fun accountInfo(): SubscriptionStatus {
        // api call
        val path = PATH
        val queryParams = queryParams()
        val headerParams = HashMap<String, String>()
        val formParams = HashMap<String, String>()
        val contentType = "application/json"

        val responseBody = apiInvoker.invokeAPI(path, "GET", queryParams, null, headerParams, formParams, contentType)
        // A null body, or one without an access key, yields INACTIVE; a body that is not valid
        // JSON makes the JSONObject constructor throw instead.
        if (responseBody != null) {
            val responseJson = JSONObject(responseBody)
            if (responseJson.has("access")) {
                Log.e(TAG, responseBody)
                return deserialize(responseJson)
            }
        }

        return SubscriptionStatus.INACTIVE
    }

    companion object {
        const val PATH = "/api/v3/publisher/user/access/check"
        const val TAG = "paywall api user access"
    }

}
