/*
 * Yields a SubscriptionPianoRepository by calling PaywallModule with a SubscriptionStatus taken
 * from a provider. Nothing is resolved until get, which fetches the status, delegates to the
 * static method and rejects a null repository.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus;

public final class PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory implements Factory<SubscriptionPianoRepository> {
    public final PaywallModule module;

    /**
     * Queried only inside get, never at construction.
     */
    public final Provider<SubscriptionStatus> subscriptionStatusProvider;

    public PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(PaywallModule module,
            Provider<SubscriptionStatus> subscriptionStatusProvider) {
        this.module = module;
        this.subscriptionStatusProvider = subscriptionStatusProvider;
    }

    @Override public SubscriptionPianoRepository get() {
        // Each call re-reads the provider and calls the module again; whether the same repository
        // comes back depends on the module and the provider.
        return providesSubscriptionStatusRepository$paywall_release(module, subscriptionStatusProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory create(
            PaywallModule module, Provider<SubscriptionStatus> subscriptionStatusProvider) {
        return new PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(module, subscriptionStatusProvider);
    }

    public static SubscriptionPianoRepository providesSubscriptionStatusRepository$paywall_release(
            PaywallModule instance, SubscriptionStatus subscriptionStatus) {
        // Null from the module raises NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.providesSubscriptionStatusRepository$paywall_release(subscriptionStatus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
