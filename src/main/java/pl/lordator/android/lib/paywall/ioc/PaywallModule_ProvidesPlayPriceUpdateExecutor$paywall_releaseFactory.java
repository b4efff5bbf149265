/*
 * Each get resolves the subscription price updater and gives it to the module through the static
 * helper. The helper calls providesPlayPriceUpdateExecutor and rejects null, so the executor's
 * wiring around the updater is decided by the module alone.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;

/**
 * Supplies PriceUpdateExecutor through PaywallModule.providesPlayPriceUpdateExecutor; nothing is cached here.
 */
public final class PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory implements Factory<PriceUpdateExecutor> {
    /**
     * The one module instance that builds every executor this factory returns.
     */
    public final PaywallModule module;

    /**
     * Resolved anew on every get; whether that gives a new updater depends on the provider's
     * scope.
     */
    public final Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

    public PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(PaywallModule module, Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
        this.module = module;
        this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
    }

    @Override public PriceUpdateExecutor get() {
        // One updater lookup and one module call per get.
        return providesPlayPriceUpdateExecutor$paywall_release(module, subscriptionPriceUpdaterProvider.get());
    }

    /**
     * Static hook the injector calls with its provider; construction resolves nothing.
     */
    public static PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory create(PaywallModule module, Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
        return new PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(module, subscriptionPriceUpdaterProvider);
    }

    /**
     * Static so that an updater already in hand can be passed straight to the module.
     */
    public static PriceUpdateExecutor providesPlayPriceUpdateExecutor$paywall_release(PaywallModule instance, SubscriptionPriceUpdater subscriptionPriceUpdater) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesPlayPriceUpdateExecutor$paywall_release(subscriptionPriceUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }
}
