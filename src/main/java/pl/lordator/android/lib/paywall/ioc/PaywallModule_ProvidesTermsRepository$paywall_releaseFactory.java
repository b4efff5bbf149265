/*
 * Provides a TermsRepository by calling PaywallModule with a TermsClient. The client is read from
 * its provider on every get and passed through the static method, which throws if the module
 * returns null.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.price.TermsClient;

public final class PaywallModule_ProvidesTermsRepository$paywall_releaseFactory implements Factory<TermsRepository> {
    public final PaywallModule module;

    /**
     * Deferred source of the client; it is not read during construction.
     */
    public final Provider<TermsClient> termsClientProvider;

    public PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(PaywallModule module,
            Provider<TermsClient> termsClientProvider) {
        this.module = module;
        this.termsClientProvider = termsClientProvider;
    }

    @Override public TermsRepository get() {
        // One provider call and one module call happen per invocation.
        return providesTermsRepository$paywall_release(module, termsClientProvider.get());
    }

    public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(
            PaywallModule module, Provider<TermsClient> termsClientProvider) {
        return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(module, termsClientProvider);
    }

    public static TermsRepository providesTermsRepository$paywall_release(PaywallModule instance,
            TermsClient termsClient) {
        // Fails with NullPointerException and this message when the module returns null.
        return Preconditions.checkNotNull(instance.providesTermsRepository$paywall_release(termsClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
