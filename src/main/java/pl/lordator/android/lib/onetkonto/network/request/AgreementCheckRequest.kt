/*
 * JSON-RPC request naming the service-assignment check method and wrapping its four arguments in
 * an AgreementCheckParams object.
 */
package pl.lordator.android.lib.onetkonto.network.request

class AgreementCheckRequest(
        portalId: Int,
        clientId: String,
        serviceId: String,
        token: String) : JsonRpcRequest() {

    val method = "check_if_service_is_assign_to_user"

    val params: AgreementCheckParams = AgreementCheckParams(portalId, clientId, serviceId, token)
}
