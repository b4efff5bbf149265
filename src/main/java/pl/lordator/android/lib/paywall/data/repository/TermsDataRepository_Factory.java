/*
 * Returns TermsDataRepository objects through Dagger's Factory interface, each wrapping a
 * TermsClient. get() resolves the stored client provider on each call and forwards the result to
 * newInstance. Every call therefore builds a new repository around whatever client the provider
 * returns.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.TermsClient;

public final class TermsDataRepository_Factory implements Factory<TermsDataRepository> {
  public final Provider<TermsClient> termsClientProvider;

  public TermsDataRepository_Factory(Provider<TermsClient> termsClientProvider) {
    this.termsClientProvider = termsClientProvider;
  }

  @Override
  public TermsDataRepository get() {
    return newInstance(termsClientProvider.get());
  }

  public static TermsDataRepository_Factory create(Provider<TermsClient> termsClientProvider) {
    return new TermsDataRepository_Factory(termsClientProvider);
  }

  public static TermsDataRepository newInstance(TermsClient termsClient) {
    return new TermsDataRepository(termsClient);
  }
}
