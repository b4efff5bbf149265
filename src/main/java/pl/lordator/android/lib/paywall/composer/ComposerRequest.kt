/*
 * Carries an article's details into ComposerExecutor.execute for a paywall check; only id is
 * required.
 */
package pl.lordator.android.lib.paywall.composer

import java.util.Date

/**
 * Every optional field defaults to null.
 */
data class ComposerRequest(
        //mandatory data
        val id: String,
        //optional data
        val url: String? = null,
        val category: String? = null,
        val dateCreation: Date? = null,
        val authors: List<String>? = null,
        val tags: List<String>? = null,
        val geoCode: String? = null,
        val articleFlags: Map<String, String>? = null
)
