/*
 * Each get resolves the conversion log executor and hands it, with the module, to the static
 * helper. The helper calls providesLogRepository and fails on null, so every LogRepository comes
 * from that module method.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;

/**
 * Supplies LogRepository through PaywallModule.providesLogRepository; nothing is cached here.
 */
public final class PaywallModule_ProvidesLogRepository$paywall_releaseFactory implements Factory<LogRepository> {
    /**
     * The single module instance behind every LogRepository this factory returns.
     */
    public final PaywallModule module;

    /**
     * Resolved once per get; a new executor each time only if the provider is unscoped.
     */
    public final Provider<ConversionLogExecutor> conversionLogExecutorProvider;

    public PaywallModule_ProvidesLogRepository$paywall_releaseFactory(PaywallModule module, Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
        this.module = module;
        this.conversionLogExecutorProvider = conversionLogExecutorProvider;
    }

    @Override public LogRepository get() {
        // One provider lookup and one module call per invocation.
        return providesLogRepository$paywall_release(module, conversionLogExecutorProvider.get());
    }

    /**
     * Used by the injector to build the factory; nothing is resolved here.
     */
    public static PaywallModule_ProvidesLogRepository$paywall_releaseFactory create(PaywallModule module, Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
        return new PaywallModule_ProvidesLogRepository$paywall_releaseFactory(module, conversionLogExecutorProvider);
    }

    /**
     * Static so that an already resolved executor can be passed in directly.
     */
    public static LogRepository providesLogRepository$paywall_release(PaywallModule instance, ConversionLogExecutor conversionLogExecutor) {
        // checkNotNull turns a null module result into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.providesLogRepository$paywall_release(conversionLogExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
