/*
 * JSON-RPC request for method login_application, wrapping credentials, portal and client id in
 * LoginRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

class LoginRequest(login: String, password: String, portalId: Int, clientId: String) : JsonRpcRequest() {
    val method = "login_application"

    val params: LoginRequestParams = LoginRequestParams(login, password, portalId, clientId)
}
