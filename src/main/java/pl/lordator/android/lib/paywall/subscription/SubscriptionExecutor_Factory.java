/*
 * Assembles SubscriptionExecutor from a ThreadExecutor, a SubscriptionBuyer and a
 * ConversionClient. This combines a threading type from the toolkit library with the buyer that
 * SubscriptionBuyer_Factory builds. The providers stay unresolved until get(), so constructing
 * this factory does not create the buyer or anything the buyer depends on.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SubscriptionExecutor_Factory implements Factory<SubscriptionExecutor> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<SubscriptionBuyer> subscriptionBuyerProvider;

  public final Provider<ConversionClient> conversionClientProvider;

  public SubscriptionExecutor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionBuyer> subscriptionBuyerProvider,
      Provider<ConversionClient> conversionClientProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.subscriptionBuyerProvider = subscriptionBuyerProvider;
    this.conversionClientProvider = conversionClientProvider;
  }

  @Override
  public SubscriptionExecutor get() {
    // Providers are queried in constructor order, thread executor first and conversion client
    // last. Every call constructs a new executor around whatever instances they return.
    return newInstance(
        threadExecutorProvider.get(), subscriptionBuyerProvider.get(), conversionClientProvider.get());
  }

  public static SubscriptionExecutor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionBuyer> subscriptionBuyerProvider,
      Provider<ConversionClient> conversionClientProvider) {
    return new SubscriptionExecutor_Factory(
        threadExecutorProvider, subscriptionBuyerProvider, conversionClientProvider);
  }

  public static SubscriptionExecutor newInstance(
      ThreadExecutor threadExecutor,
      SubscriptionBuyer subscriptionBuyer,
      ConversionClient conversionClient) {
    return new SubscriptionExecutor(threadExecutor, subscriptionBuyer, conversionClient);
  }
}
