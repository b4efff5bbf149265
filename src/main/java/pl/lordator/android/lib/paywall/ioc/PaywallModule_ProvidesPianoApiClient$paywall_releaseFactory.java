/*
 * Each get resolves the Piano configuration and passes it with the module to the static helper.
 * The helper calls providesPianoApiClient and fails on null, so the client is built entirely by
 * that module method from that one configuration.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

/**
 * Supplies PianoApiClient through PaywallModule.providesPianoApiClient; nothing is cached here.
 */
public final class PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory implements Factory<PianoApiClient> {
    /**
     * All clients this factory returns come from this one module instance.
     */
    public final PaywallModule module;

    /**
     * The configuration is asked again for every client built.
     */
    public final Provider<PianoConfiguration> pianoConfigurationProvider;

    public PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
    }

    @Override public PianoApiClient get() {
        // One configuration lookup and one module call per get.
        return providesPianoApiClient$paywall_release(module, pianoConfigurationProvider.get());
    }

    /**
     * The injector uses this to build the factory; nothing is resolved here.
     */
    public static PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory create(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider) {
        return new PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(module, pianoConfigurationProvider);
    }

    /**
     * Static so a configuration already in hand can go straight to the module.
     */
    public static PianoApiClient providesPianoApiClient$paywall_release(PaywallModule instance, PianoConfiguration pianoConfiguration) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providesPianoApiClient$paywall_release(pianoConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
