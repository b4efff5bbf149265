/*
 * Provides SubscriptionPlayDataRepository objects via Dagger's Factory interface, each holding a
 * SubscriptionInfo. The info provider is stored at construction and resolved only when get() runs,
 * which then passes the value to newInstance. create() is a static shorthand for the constructor,
 * and nothing here keeps a repository between calls.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;

public final class SubscriptionPlayDataRepository_Factory implements Factory<SubscriptionPlayDataRepository> {
  public final Provider<SubscriptionInfo> subscriptionInfoProvider;

  public SubscriptionPlayDataRepository_Factory(
      Provider<SubscriptionInfo> subscriptionInfoProvider) {
    this.subscriptionInfoProvider = subscriptionInfoProvider;
  }

  @Override
  public SubscriptionPlayDataRepository get() {
    return newInstance(subscriptionInfoProvider.get());
  }

  public static SubscriptionPlayDataRepository_Factory create(
      Provider<SubscriptionInfo> subscriptionInfoProvider) {
    return new SubscriptionPlayDataRepository_Factory(subscriptionInfoProvider);
  }

  public static SubscriptionPlayDataRepository newInstance(SubscriptionInfo subscriptionInfo) {
    return new SubscriptionPlayDataRepository(subscriptionInfo);
  }
}
