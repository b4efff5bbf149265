/*
 * Implements TermsRepository by fetching Android term names from TermsClient on the caller's
 * thread.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import org.json.JSONException
import pl.lordator.android.lib.paywall.price.TermsClient

class TermsDataRepository @Inject constructor(
    private val termsClient: TermsClient
) : TermsRepository {

    /**
     * API and JSON exceptions from TermsClient pass through unchanged.
     */
    @NotNull
    @Throws(ApiException::class, JSONException::class)
    override fun getTermsNames(): List<String> = termsClient.getAndroidTermsNames()

}
