/*
 * Yields an UpdatePriceUseCase by handing PaywallModule a PriceRepository and a ThreadExecutor.
 * The providers are stored on construction and read on each get. There the repository is resolved
 * first, which may run the PriceRepository factory and its PriceUpdateExecutor lookup, followed by
 * the executor. The module's result is checked for null.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory implements Factory<UpdatePriceUseCase> {
    public final PaywallModule module;

    /**
     * Not resolved until get, so constructing this factory builds no repository.
     */
    public final Provider<PriceRepository> priceRepositoryProvider;

    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(PaywallModule module,
            Provider<PriceRepository> priceRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.priceRepositoryProvider = priceRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public UpdatePriceUseCase get() {
        // Left-to-right argument evaluation fixes the order: repository provider first, then
        // executor provider.
        return providesUpdatePriceUseCase$paywall_release(module, priceRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory create(
            PaywallModule module, Provider<PriceRepository> priceRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(module, priceRepositoryProvider, threadExecutorProvider);
    }

    public static UpdatePriceUseCase providesUpdatePriceUseCase$paywall_release(PaywallModule instance,
            PriceRepository priceRepository, ThreadExecutor threadExecutor) {
        // Can be called directly with ready dependencies; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesUpdatePriceUseCase$paywall_release(priceRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
