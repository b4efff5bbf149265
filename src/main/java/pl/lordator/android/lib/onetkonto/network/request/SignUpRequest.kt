/*
 * JSON-RPC request for muo_registration_xml; subportalId defaults to 1 and goes, with user params
 * and portal id, into SignUpRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

import pl.lordator.android.lib.onetkonto.ui.model.UserParams

class SignUpRequest(reqParams: UserParams,
                    portalId: Int,
                    subportalId: Int = 1) : JsonRpcRequest() {
    val method = "muo_registration_xml"

    val params = SignUpRequestParams(reqParams, portalId, subportalId)
}
