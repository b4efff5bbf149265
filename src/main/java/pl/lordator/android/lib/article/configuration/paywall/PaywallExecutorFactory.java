/*
 * Returns a non-null PaywallExecutor on each createPaywallExecutor call.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

public interface PaywallExecutorFactory {
    @NonNull PaywallExecutor createPaywallExecutor();
}
