/*
 * Creates PriceUrlAdder objects whose only dependency is PaywallPreferences, which is obtained
 * from the stored provider when get() runs.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PriceUrlAdder_Factory implements Factory<PriceUrlAdder> {
  public final Provider<PaywallPreferences> paywallPreferencesProvider;

  public PriceUrlAdder_Factory(Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PriceUrlAdder get() {
    // Calling get() twice gives two distinct adders. Whether they share one preferences object
    // depends on the provider passed to create.
    return newInstance(paywallPreferencesProvider.get());
  }

  public static PriceUrlAdder_Factory create(
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(paywallPreferencesProvider);
  }

  public static PriceUrlAdder newInstance(PaywallPreferences paywallPreferences) {
    return new PriceUrlAdder(paywallPreferences);
  }
}
