/*
 * JSON-RPC request for get_profile_by_muo, wrapping portal and user id.
 */
package pl.lordator.android.lib.onetkonto.network.request

class ProfileByMuoRequest(portalId: Int, userId: Int) : JsonRpcRequest() {
    val method = "get_profile_by_muo"

    val params = ProfileByMuoRequestParams(portalId, userId)
}
