/*
 * Builds a sign-up request body by copying fields from UserParams and adding the caller's portal
 * and subportal ids.
 */
package pl.lordator.android.lib.onetkonto.network.request

import pl.lordator.android.lib.onetkonto.ui.model.UserParams

class SignUpRequestParams(reqParams: UserParams, portal_id: Int, subportal_id: Int) {
    val sendack: Int = reqParams.sendack
    /**
     * The username from UserParams is sent under the name identity.
     */
    val identity: String = reqParams.username
    val password: String = reqParams.password
    val is18: Int = reqParams.is18
    val agreements_xml: String = reqParams.agreements_xml
    val portal_id: Int = portal_id
    val subportal_id: Int = subportal_id
    val free: Int = reqParams.free
}
