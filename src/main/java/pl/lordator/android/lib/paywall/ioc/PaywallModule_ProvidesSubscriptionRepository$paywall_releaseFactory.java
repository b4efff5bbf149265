/*
 * Builds a SubscriptionRepository for injection by passing a SubscriptionExecutor to the matching
 * PaywallModule method. The factory is created through create or the constructor and keeps just
 * the module and the executor provider. Each get resolves the executor, then goes through the
 * static method so that the module call and its null check live in one place.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;

public final class PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory implements Factory<SubscriptionRepository> {
    public final PaywallModule module;

    /**
     * Kept as a Provider so that creating the factory never resolves an executor; resolution
     * happens on every get call.
     */
    public final Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor> subscriptionExecutorProvider;

    public PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(PaywallModule module,
            Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor> subscriptionExecutorProvider) {
        this.module = module;
        this.subscriptionExecutorProvider = subscriptionExecutorProvider;
    }

    @Override public SubscriptionRepository get() {
        return providesSubscriptionRepository$paywall_release(module, subscriptionExecutorProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory create(
            PaywallModule module,
            Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor> subscriptionExecutorProvider) {
        return new PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(module, subscriptionExecutorProvider);
    }

    public static SubscriptionRepository providesSubscriptionRepository$paywall_release(
            PaywallModule instance,
            pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor subscriptionExecutor) {
        // Callers that already hold a module and an executor can use this directly without a
        // factory; in both paths a null result ends in NullPointerException.
        return Preconditions.checkNotNull(instance.providesSubscriptionRepository$paywall_release(subscriptionExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
