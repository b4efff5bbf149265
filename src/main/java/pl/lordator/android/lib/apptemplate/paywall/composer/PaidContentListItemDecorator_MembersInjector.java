/*
 * Sets the paidContentVerifier field of an existing PaidContentListItemDecorator. It does this
 * either from a stored provider through injectMembers, or directly through the static helper that
 * the factory also calls.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidContentListItemDecorator_MembersInjector implements MembersInjector<PaidContentListItemDecorator> {
  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_MembersInjector(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  public static MembersInjector<PaidContentListItemDecorator> create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(paidContentVerifierProvider);
  }

  @Override
  public void injectMembers(PaidContentListItemDecorator instance) {
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }

  public static void injectPaidContentVerifier(PaidContentListItemDecorator instance,
      PaidContentVerifier paidContentVerifier) {
    // This is a plain field assignment, which is why the field must stay public and non-final. Any
    // earlier value is overwritten.
    instance.paidContentVerifier = paidContentVerifier;
  }
}
