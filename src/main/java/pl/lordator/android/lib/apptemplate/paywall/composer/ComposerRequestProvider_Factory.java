/*
 * Dagger factory that builds a ComposerRequestProvider on each get call. It pulls a
 * PaidContentVerifier from its provider and passes it through newInstance to the constructor.
 * create wraps the provider.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposerRequestProvider_Factory implements Factory<ComposerRequestProvider> {
  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public ComposerRequestProvider_Factory(Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override public ComposerRequestProvider get() {
    // The verifier is fetched on every call, so whether it is shared follows the provider's scope.
    return newInstance(paidContentVerifierProvider.get());
  }

  public static ComposerRequestProvider_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new ComposerRequestProvider_Factory(paidContentVerifierProvider);
  }

  public static ComposerRequestProvider newInstance(PaidContentVerifier paidContentVerifier) {
    return new ComposerRequestProvider(paidContentVerifier);
  }
}
