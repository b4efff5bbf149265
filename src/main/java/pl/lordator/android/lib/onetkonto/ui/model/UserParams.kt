/*
 * Holds login credentials plus extra integer flags, which default to 0 for is18 and 1 for free and
 * sendack.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class UserParams(
    var username: String,
    var password: String,

    //extra params
    var is18: Int = 0,
    var agreements_xml: String,
    var free: Int = 1,
    var sendack: Int = 1)
