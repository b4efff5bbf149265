/*
 * Logout parameters; token_type is fixed at MASTER_TOKEN for every instance.
 */
package pl.lordator.android.lib.onetkonto.network.request

class LogoutRequestParams(portalId: Int, val client_id: String) {
    val portal_id = portalId

    val token_type = "MASTER_TOKEN"
}
