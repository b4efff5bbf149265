/*
 * JSON-RPC logout request wrapping portal and client id in LogoutRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

class LogoutRequest(portalId: Int, clientId: String) : JsonRpcRequest() {
    val method = "logout"

    val params = LogoutRequestParams(portalId, clientId)
}
