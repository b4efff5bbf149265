/*
 * JSON-RPC access_token_refresh request; clientSecret may be null and is handled by
 * SessionRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

class SessionRequest(portalId: Int, clientId: String, clientSecret: String?) : JsonRpcRequest() {
    val method = "access_token_refresh"

    val params = SessionRequestParams(portalId, clientId, clientSecret)
}
