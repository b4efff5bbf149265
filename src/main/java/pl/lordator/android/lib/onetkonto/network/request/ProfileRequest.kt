/*
 * JSON-RPC get_profile request wrapping portal and client id in ProfileRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

class ProfileRequest(portalId: Int, clientId: String) : JsonRpcRequest() {
    val method = "get_profile"

    val params = ProfileRequestParams(portalId, clientId)
}
