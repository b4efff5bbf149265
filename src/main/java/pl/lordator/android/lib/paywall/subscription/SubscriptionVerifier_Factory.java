/*
 * Supplies SubscriptionVerifier instances whose only dependency is a SubscriptionConnection,
 * fetched from the provider inside get() rather than when the factory is created.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionVerifier_Factory implements Factory<SubscriptionVerifier> {
  public final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  public SubscriptionVerifier_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
  }

  @Override
  public SubscriptionVerifier get() {
    // Every call constructs a new verifier. Whether verifiers share one connection depends
    // entirely on what the connection provider returns.
    return newInstance(subscriptionConnectionProvider.get());
  }

  public static SubscriptionVerifier_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider) {
    return new SubscriptionVerifier_Factory(subscriptionConnectionProvider);
  }

  public static SubscriptionVerifier newInstance(
      SubscriptionConnection subscriptionConnection) {
    return new SubscriptionVerifier(subscriptionConnection);
  }
}
