/*
 * create builds the factory from the module and two providers. Each get resolves the configuration
 * and then the account, and passes both to the static helper. The helper calls the module's
 * provider method and rejects a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

/**
 * Supplies AccessStatusApi through PaywallModule.providesAccessStatusApi; nothing is cached here.
 */
public final class PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory implements Factory<AccessStatusApi> {
    /**
     * The same module instance serves every get, so any state the module holds is shared by all
     * results.
     */
    public final PaywallModule module;

    /**
     * The provider is asked again on every get; whether that yields a new configuration depends on
     * how the provider is scoped.
     */
    public final Provider<PianoConfiguration> pianoConfigurationProvider;

    public final Provider<PaywallAccount> accountProvider;

    public PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaywallAccount> accountProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.accountProvider = accountProvider;
    }

    @Override public AccessStatusApi get() {
        // Java evaluates arguments left to right, so the configuration provider is always resolved
        // before the account provider.
        return providesAccessStatusApi$paywall_release(module, pianoConfigurationProvider.get(), accountProvider.get());
    }

    /**
     * Static entry point for the injector; it only stores the arguments and resolves nothing yet.
     */
    public static PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory create(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaywallAccount> accountProvider) {
        return new PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(module, pianoConfigurationProvider, accountProvider);
    }

    /**
     * Static so that a caller that already holds both dependencies can reach the module method
     * without a factory.
     */
    public static AccessStatusApi providesAccessStatusApi$paywall_release(PaywallModule instance, PianoConfiguration pianoConfiguration, PaywallAccount account) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // a consumer.
        return Preconditions.checkNotNull(instance.providesAccessStatusApi$paywall_release(pianoConfiguration, account), "Cannot return null from a non-@Nullable @Provides method");
    }
}
