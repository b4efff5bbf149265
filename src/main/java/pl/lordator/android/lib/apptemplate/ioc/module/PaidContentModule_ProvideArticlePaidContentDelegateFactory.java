/*
 * Exposes the module's delegate method as a Provider. get() first pulls a PaidContentVerifier from
 * its provider and passes it, with the module, to the static helper. The helper calls the module
 * and rejects a null result. The factory caches nothing, so every get() call runs the module
 * method again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;

public final class PaidContentModule_ProvideArticlePaidContentDelegateFactory implements Factory<ArticlePaidContentDelegate> {
    public final PaidContentModule module;
    public final Provider<PaidContentVerifier> paidContentVerifierProvider;

    public PaidContentModule_ProvideArticlePaidContentDelegateFactory(PaidContentModule paidContentModule, Provider<PaidContentVerifier> provider) {
        this.module = paidContentModule;
        this.paidContentVerifierProvider = provider;
    }

    public static PaidContentModule_ProvideArticlePaidContentDelegateFactory create(PaidContentModule paidContentModule, Provider<PaidContentVerifier> provider) {
        return new PaidContentModule_ProvideArticlePaidContentDelegateFactory(paidContentModule, provider);
    }

    public static ArticlePaidContentDelegate provideArticlePaidContentDelegate(PaidContentModule paidContentModule, PaidContentVerifier paidContentVerifier) {
        ArticlePaidContentDelegate provideArticlePaidContentDelegate = paidContentModule.provideArticlePaidContentDelegate(paidContentVerifier);
        // If the module method returns null, this throws a NullPointerException with this message,
        // so the null never reaches an injection site.
        Preconditions.checkNotNull(provideArticlePaidContentDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideArticlePaidContentDelegate;
    }

    @Override // javax.inject.Provider
    public ArticlePaidContentDelegate get() {
        // The verifier is resolved when get() is called, not when the factory is built.
        return provideArticlePaidContentDelegate(this.module, this.paidContentVerifierProvider.get());
    }
}
