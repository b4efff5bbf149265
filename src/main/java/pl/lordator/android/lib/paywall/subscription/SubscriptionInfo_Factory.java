/*
 * Builds SubscriptionInfo from a subscription connection, paywall preferences and a
 * SubscriptionAcknowledgeExecutor. The executor's own factory needs no dependencies. The
 * connection type is shared with the buyer, verifier and price updater factories, and
 * SubscriptionInfo receives all three collaborators at construction.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class SubscriptionInfo_Factory implements Factory<SubscriptionInfo> {
  public final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  public final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Typed on the executor rather than its factory. When this provider is backed by
   * SubscriptionAcknowledgeExecutor_Factory, each get() yields a fresh executor.
   */
  public final Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider;

  public SubscriptionInfo_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.subscriptionAcknowledgeExecutorProvider = subscriptionAcknowledgeExecutorProvider;
  }

  @Override
  public SubscriptionInfo get() {
    // Resolved left to right: connection, preferences, executor. Each call creates a new
    // SubscriptionInfo.
    return newInstance(
        subscriptionConnectionProvider.get(),
        paywallPreferencesProvider.get(),
        subscriptionAcknowledgeExecutorProvider.get());
  }

  public static SubscriptionInfo_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider) {
    return new SubscriptionInfo_Factory(
        subscriptionConnectionProvider,
        paywallPreferencesProvider,
        subscriptionAcknowledgeExecutorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three instances, passed in
   * constructor order.
   */
  public static SubscriptionInfo newInstance(
      SubscriptionConnection subscriptionConnection,
      PaywallPreferences paywallPreferences,
      SubscriptionAcknowledgeExecutor subscriptionAcknowledgeExecutor) {
    return new SubscriptionInfo(
        subscriptionConnection, paywallPreferences, subscriptionAcknowledgeExecutor);
  }
}
