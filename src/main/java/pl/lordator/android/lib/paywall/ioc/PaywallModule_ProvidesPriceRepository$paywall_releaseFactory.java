/*
 * Supplies a PriceRepository to the dependency graph by asking PaywallModule to build one from a
 * PriceUpdateExecutor. Construction only stores the module and the provider; the executor is
 * looked up, passed to the module and checked for null only when get runs.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

public final class PaywallModule_ProvidesPriceRepository$paywall_releaseFactory implements Factory<PriceRepository> {
    public final PaywallModule module;

    public final Provider<PriceUpdateExecutor> priceUpdateExecutorProvider;

    public PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(PaywallModule module,
            Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
        this.module = module;
        this.priceUpdateExecutorProvider = priceUpdateExecutorProvider;
    }

    @Override public PriceRepository get() {
        // The executor is fetched here rather than in the constructor, so its provider is
        // consulted once per repository request.
        return providesPriceRepository$paywall_release(module, priceUpdateExecutorProvider.get());
    }

    public static PaywallModule_ProvidesPriceRepository$paywall_releaseFactory create(
            PaywallModule module, Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
        return new PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(module, priceUpdateExecutorProvider);
    }

    public static PriceRepository providesPriceRepository$paywall_release(PaywallModule instance,
            PriceUpdateExecutor priceUpdateExecutor) {
        // If the module method returns null, this throws NullPointerException with the message
        // below instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.providesPriceRepository$paywall_release(priceUpdateExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
