/*
 * Produces the SubscriptionPlayRepository binding from a SubscriptionInfo through PaywallModule.
 * The stored provider is only read inside get. That value is forwarded to the module's method,
 * whose return is refused if null.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;

public final class PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory implements Factory<SubscriptionPlayRepository> {
    public final PaywallModule module;

    /**
     * Read on each get, so whatever the provider returns at that moment is what the repository
     * receives.
     */
    public final Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionInfo> subscriptionInfoProvider;

    public PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(
            PaywallModule module,
            Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionInfo> subscriptionInfoProvider) {
        this.module = module;
        this.subscriptionInfoProvider = subscriptionInfoProvider;
    }

    @Override public SubscriptionPlayRepository get() {
        // Delegates to the static helper with the stored module, keeping one code path for the
        // module call and null check.
        return providesSubscriptionStatusPlayRepository$paywall_release(module, subscriptionInfoProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory create(
            PaywallModule module,
            Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionInfo> subscriptionInfoProvider) {
        return new PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(module, subscriptionInfoProvider);
    }

    public static SubscriptionPlayRepository providesSubscriptionStatusPlayRepository$paywall_release(
            PaywallModule instance, pl.lordator.android.lib.paywall.subscription.SubscriptionInfo subscriptionInfo) {
        // A null repository from the module is turned into a NullPointerException carrying this
        // message rather than propagated.
        return Preconditions.checkNotNull(instance.providesSubscriptionStatusPlayRepository$paywall_release(subscriptionInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
