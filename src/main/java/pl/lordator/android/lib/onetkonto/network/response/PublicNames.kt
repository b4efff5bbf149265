/*
 * Display-name fields of a profile, each bound to an upper-case JSON key through Moshi's
 * field-level Json annotation.
 */
package pl.lordator.android.lib.onetkonto.network.response

import com.squareup.moshi.Json

class PublicNames() {
    /**
     * All five are lateinit, so reading one never set throws.
     */
    @field:Json(name = "DISPLAY_NAME")
    lateinit var name: String

    @field:Json(name = "DISPLAY_BASE")
    lateinit var base: String

    @field:Json(name = "DISPLAY_URL")
    lateinit var url: String

    @field:Json(name = "DISPLAY_KEY")
    lateinit var key: String

    @field:Json(name = "DISPLAY_NUMBER")
    lateinit var number: String
}
