/*
 * Maps the JSON key PUBLIC_NAMES onto publicNames through a Moshi field annotation.
 */
package pl.lordator.android.lib.onetkonto.network.response

import com.squareup.moshi.Json

class ProfileByMuoResponseResult {
    @field:Json(name = "PUBLIC_NAMES")
    var publicNames: PublicNames? = null
}
