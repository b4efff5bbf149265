/*
 * Holds agreement parameters under snake_case property names.
 */
package pl.lordator.android.lib.onetkonto.network.request

class AgreementRequestParams(
        portal_id: Int,
        agree_type: Int?,
        value_type: String) {

    val portal_id: Int = portal_id

    /**
     * A null agree_type becomes 0.
     */
    val agree_type: Int = agree_type ?: 0

    val value_type: String = value_type
}
