/*
 * Implements SubscriptionPianoRepository by synchronously asking the price-package
 * SubscriptionStatus for the Piano subscription state.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import org.json.JSONException
import pl.lordator.android.lib.paywall.price.SubscriptionStatus

class SubscriptionDataPianoRepository @Inject constructor(
    private val subscriptionStatus: SubscriptionStatus
) : SubscriptionPianoRepository {

    /**
     * The return type is fully qualified because the imported SubscriptionStatus is the
     * price-package class, and Kotlin allows this non-null type to override the interface's
     * nullable one.
     */
    @NotNull
    @Throws(ApiException::class, JSONException::class)
    override fun getSubscriptionState(): pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus =
        subscriptionStatus.getSubscriptionState()


}
