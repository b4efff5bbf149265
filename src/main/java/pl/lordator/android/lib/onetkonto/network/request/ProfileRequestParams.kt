/*
 * Profile parameters; the constructor's portalId is exposed as portal_id.
 */
package pl.lordator.android.lib.onetkonto.network.request

class ProfileRequestParams(portalId: Int, val client_id: String) {

    val portal_id = portalId
}
