/*
 * Contract for reading the subscription state from Piano synchronously.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import org.jetbrains.annotations.Nullable
import org.json.JSONException
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface SubscriptionPianoRepository {
    /**
     * Callers must handle a null state as well as API and JSON parsing exceptions.
     */
    @Nullable
    @Throws(ApiException::class, JSONException::class)
    fun getSubscriptionState(): SubscriptionStatus?
}
