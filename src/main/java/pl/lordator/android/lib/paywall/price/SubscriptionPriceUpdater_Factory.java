/*
 * Builds SubscriptionPriceUpdater from a SubscriptionConnection and PaywallPreferences, both
 * pulled from providers at request time. The connection type is also required by the buyer, info
 * and verifier factories, and the updater itself is the dependency of
 * PlayPriceUpdateExecutor_Factory.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;

public final class SubscriptionPriceUpdater_Factory implements Factory<SubscriptionPriceUpdater> {
  public final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  public final Provider<PaywallPreferences> paywallPreferencesProvider;

  public SubscriptionPriceUpdater_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public SubscriptionPriceUpdater get() {
    // The connection provider is queried before the preferences provider. Every call constructs a
    // new updater, so any sharing of the connection comes from how its provider is set up.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get());
  }

  public static SubscriptionPriceUpdater_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new SubscriptionPriceUpdater_Factory(
        subscriptionConnectionProvider, paywallPreferencesProvider);
  }

  /**
   * Takes both dependencies already resolved, in the same order as the constructor.
   */
  public static SubscriptionPriceUpdater newInstance(
      SubscriptionConnection subscriptionConnection, PaywallPreferences paywallPreferences) {
    return new SubscriptionPriceUpdater(subscriptionConnection, paywallPreferences);
  }
}
