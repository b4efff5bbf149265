/*
 * Creates SubscriptionDataPianoRepository objects via Dagger's Factory interface, each holding a
 * SubscriptionStatus. get() asks the stored provider for a status on every call and forwards it to
 * newInstance. Whether repositories share one status object is therefore decided by the provider,
 * not here. newInstance is public for callers that already have a status.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.SubscriptionStatus;

public final class SubscriptionDataPianoRepository_Factory implements Factory<SubscriptionDataPianoRepository> {
  public final Provider<SubscriptionStatus> subscriptionStatusProvider;

  public SubscriptionDataPianoRepository_Factory(
      Provider<SubscriptionStatus> subscriptionStatusProvider) {
    this.subscriptionStatusProvider = subscriptionStatusProvider;
  }

  @Override
  public SubscriptionDataPianoRepository get() {
    return newInstance(subscriptionStatusProvider.get());
  }

  public static SubscriptionDataPianoRepository_Factory create(
      Provider<SubscriptionStatus> subscriptionStatusProvider) {
    return new SubscriptionDataPianoRepository_Factory(subscriptionStatusProvider);
  }

  public static SubscriptionDataPianoRepository newInstance(
      SubscriptionStatus subscriptionStatus) {
    return new SubscriptionDataPianoRepository(subscriptionStatus);
  }
}
