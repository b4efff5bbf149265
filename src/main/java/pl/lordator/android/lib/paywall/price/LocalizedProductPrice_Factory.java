/*
 * Supplies LocalizedProductPrice objects by combining three dependencies, each drawn from its own
 * provider: terms lookup, price updating and stored paywall preferences. The constructor and
 * create store the providers without calling them. They are queried only inside get(), so nothing
 * is resolved until a price object is actually requested.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class LocalizedProductPrice_Factory implements Factory<LocalizedProductPrice> {
  public final Provider<TermsUseCase> termsUseCaseProvider;

  public final Provider<UpdatePriceUseCase> updatePriceUseCaseProvider;

  public final Provider<PaywallPreferences> paywallPreferencesProvider;

  public LocalizedProductPrice_Factory(
      Provider<TermsUseCase> termsUseCaseProvider,
      Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.updatePriceUseCaseProvider = updatePriceUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public LocalizedProductPrice get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor
    // parameter order: terms, then price update, then preferences. Each call builds a new
    // LocalizedProductPrice.
    return newInstance(
        termsUseCaseProvider.get(),
        updatePriceUseCaseProvider.get(),
        paywallPreferencesProvider.get());
  }

  public static LocalizedProductPrice_Factory create(
      Provider<TermsUseCase> termsUseCaseProvider,
      Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new LocalizedProductPrice_Factory(
        termsUseCaseProvider, updatePriceUseCaseProvider, paywallPreferencesProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved dependencies, which must be passed
   * in constructor order.
   */
  public static LocalizedProductPrice newInstance(
      TermsUseCase termsUseCase,
      UpdatePriceUseCase updatePriceUseCase,
      PaywallPreferences paywallPreferences) {
    return new LocalizedProductPrice(termsUseCase, updatePriceUseCase, paywallPreferences);
  }
}
