/*
 * Supplies SubscriptionDataRepository objects through Dagger's Factory interface, each wrapping a
 * SubscriptionExecutor. The factory holds only the provider. get() resolves it and delegates to
 * newInstance, the single constructor call site, which callers holding an executor can also use
 * directly.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;

public final class SubscriptionDataRepository_Factory implements Factory<SubscriptionDataRepository> {
  public final Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  public SubscriptionDataRepository_Factory(
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    this.subscriptionExecutorProvider = subscriptionExecutorProvider;
  }

  @Override
  public SubscriptionDataRepository get() {
    // A new repository is built on every call, because this factory caches no instance.
    return newInstance(subscriptionExecutorProvider.get());
  }

  public static SubscriptionDataRepository_Factory create(
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    return new SubscriptionDataRepository_Factory(subscriptionExecutorProvider);
  }

  public static SubscriptionDataRepository newInstance(
      SubscriptionExecutor subscriptionExecutor) {
    return new SubscriptionDataRepository(subscriptionExecutor);
  }
}
