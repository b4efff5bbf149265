/*
 * Carries the agreement check parameters, exposing the constructor's portalId under the snake_case
 * name portal_id.
 */
package pl.lordator.android.lib.onetkonto.network.request

class AgreementCheckParams(portalId: Int,
                           val client_id: String,
                           val service_id: String,
                           val token: String) {
    val portal_id: Int = portalId

}
