/*
 * Password-grant login parameters; remember_me is fixed at 1 and portalId becomes portal_id.
 */
package pl.lordator.android.lib.onetkonto.network.request

class LoginRequestParams(
        val login: String,
        val password: String,
        portalId: Int,
        val client_id: String) {

    val grant_type = "password"
    val remember_me = 1

    val portal_id = portalId
}
