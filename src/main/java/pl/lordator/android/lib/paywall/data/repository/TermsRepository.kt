/*
 * Contract for a synchronous list of term names, which can fail with API or JSON errors.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import org.jetbrains.annotations.NotNull
import org.json.JSONException

interface TermsRepository {
    @NotNull
    @Throws(ApiException::class, JSONException::class)
    fun getTermsNames(): List<String>
}
