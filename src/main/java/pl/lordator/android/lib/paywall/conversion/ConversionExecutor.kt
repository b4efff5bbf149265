/*
 * Starts the conversion flow and reports with a Boolean whether it was attempted. For premium
 * users, each subscription emitted by the verifier goes through ConversionClient and becomes true.
 * For everyone else, a single false is emitted without calling the verifier.
 */
package pl.lordator.android.lib.paywall.conversion

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.annotations.NotNull
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class ConversionExecutor @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val subscriptionVerifier: SubscriptionVerifier,
    private val conversionClient: ConversionClient
) {

    @NotNull
    fun conversion(premium: Boolean): Observable<Boolean> {
        return if (premium) {
            subscriptionVerifier.isValid().flatMap {
                // subscribeOn moves the client's blocking API calls onto the thread executor.
                // Every verified subscription maps to true, even when the client skipped the
                // conversion.
                conversionClient.executeExternalConversionOnSubscription(it)
                    .subscribeOn(Schedulers.from(threadExecutor))
            }.map { true }
        } else Observable.just(false)
    }

}
