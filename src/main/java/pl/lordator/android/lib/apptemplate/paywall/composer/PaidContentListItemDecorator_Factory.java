/*
 * Dagger factory for PaidContentListItemDecorator, which uses field injection. get first builds
 * the object with the no-argument constructor, then sets its verifier through the members
 * injector.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidContentListItemDecorator_Factory implements Factory<PaidContentListItemDecorator> {
  public final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_Factory(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override public PaidContentListItemDecorator get() {
    // The verifier stays null until the next line runs, so decorate methods must not be called on
    // an instance taken straight from newInstance.
    PaidContentListItemDecorator instance = newInstance();
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
    return instance;
  }

  public static PaidContentListItemDecorator_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(paidContentVerifierProvider);
  }

  public static PaidContentListItemDecorator newInstance() {
    return new PaidContentListItemDecorator();
  }
}
