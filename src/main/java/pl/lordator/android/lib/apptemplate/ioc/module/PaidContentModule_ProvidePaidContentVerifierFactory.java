/*
 * Exposes the module's verifier method as a Provider. get() resolves the Piano configuration and
 * then the app configuration, in that order, and hands both with the module to the static helper.
 * The helper calls the module method and turns a null result into an exception. Nothing is cached
 * here, and the module method constructs a fresh PaidContentVerifier, so each get() yields a new
 * object.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.PianoConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;

public final class PaidContentModule_ProvidePaidContentVerifierFactory implements Factory<PaidContentVerifier> {
    public final PaidContentModule module;
    public final Provider<PianoConfiguration> pianoConfigurationProvider;
    public final Provider<AppConfiguration> appConfigurationProvider;

    /**
     * provider is the Piano configuration source and provider2 is the app configuration source.
     * Swapping them at a call site would not compile, because their type arguments differ.
     */
    public PaidContentModule_ProvidePaidContentVerifierFactory(PaidContentModule paidContentModule, Provider<PianoConfiguration> provider, Provider<AppConfiguration> provider2) {
        this.module = paidContentModule;
        this.pianoConfigurationProvider = provider;
        this.appConfigurationProvider = provider2;
    }

    public static PaidContentModule_ProvidePaidContentVerifierFactory create(PaidContentModule paidContentModule, Provider<PianoConfiguration> provider, Provider<AppConfiguration> provider2) {
        return new PaidContentModule_ProvidePaidContentVerifierFactory(paidContentModule, provider, provider2);
    }

    public static PaidContentVerifier providePaidContentVerifier(PaidContentModule paidContentModule, PianoConfiguration pianoConfiguration, AppConfiguration appConfiguration) {
        PaidContentVerifier providePaidContentVerifier = paidContentModule.providePaidContentVerifier(pianoConfiguration, appConfiguration);
        // Same fail-fast null guard as the other factories: a null from the module stops here with
        // this message.
        Preconditions.checkNotNull(providePaidContentVerifier, "Cannot return null from a non-@Nullable @Provides method");
        return providePaidContentVerifier;
    }

    @Override // javax.inject.Provider
    public PaidContentVerifier get() {
        // Java evaluates the arguments left to right, so a failure in the Piano provider means the
        // app configuration is never requested.
        return providePaidContentVerifier(this.module, this.pianoConfigurationProvider.get(), this.appConfigurationProvider.get());
    }
}
