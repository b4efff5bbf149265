/*
 * Profile fields from a profile reply; the numeric fields default to zero, while the lateinit
 * strings throw if read before being set.
 */
package pl.lordator.android.lib.onetkonto.network.response

class ProfileResponseResultProfile() {
    lateinit var identity: String
    lateinit var login: String
    lateinit var email: String

    var status: Int = 0
    var userId: Int = 0
    var loginDate: Long = 0
    var onetuser_id: Long = 0
    var applicationId: Int = 0
    var otherInformation: Int = 0
    lateinit var userUUID: String
}
