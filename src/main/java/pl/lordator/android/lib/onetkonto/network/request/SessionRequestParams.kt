/*
 * Token refresh parameters: clientId fills both client_id and master_app_id, and a null secret
 * becomes an empty string.
 */
package pl.lordator.android.lib.onetkonto.network.request

class SessionRequestParams(portalId: Int, clientId: String, clientSecret: String?) {

    val portal_id: Int = portalId

    val client_id: String = clientId

    val master_app_id: String = clientId

    val client_secret: String = clientSecret ?: ""

}
