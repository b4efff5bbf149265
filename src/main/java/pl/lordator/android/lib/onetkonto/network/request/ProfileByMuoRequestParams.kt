/*
 * Exposes portalId as portal_id and the userId argument as muo.
 */
package pl.lordator.android.lib.onetkonto.network.request

class ProfileByMuoRequestParams(portalId: Int, userId: Int) {
    val portal_id = portalId

    val muo = userId
}
