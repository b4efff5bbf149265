/*
 * Produces PlayPriceUpdateExecutor instances that wrap a SubscriptionPriceUpdater. That updater
 * type itself needs a subscription connection and paywall preferences, so this factory sits at the
 * end of a short dependency chain resolved on demand.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPriceUpdateExecutor_Factory implements Factory<PlayPriceUpdateExecutor> {
  public final Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  public PlayPriceUpdateExecutor_Factory(
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
  }

  @Override
  public PlayPriceUpdateExecutor get() {
    // The updater is fetched from its provider anew on every call, and a new executor wraps it
    // each time.
    return newInstance(subscriptionPriceUpdaterProvider.get());
  }

  public static PlayPriceUpdateExecutor_Factory create(
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    return new PlayPriceUpdateExecutor_Factory(subscriptionPriceUpdaterProvider);
  }

  public static PlayPriceUpdateExecutor newInstance(
      SubscriptionPriceUpdater subscriptionPriceUpdater) {
    return new PlayPriceUpdateExecutor(subscriptionPriceUpdater);
  }
}
