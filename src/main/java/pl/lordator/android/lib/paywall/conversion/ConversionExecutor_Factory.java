/*
 * Wires a ThreadExecutor, a SubscriptionVerifier and a ConversionClient into new
 * ConversionExecutor objects through Dagger's Factory interface. The three providers are stored
 * untouched and resolved only when get() runs, so constructing this factory triggers no dependency
 * creation. get() forwards the resolved values to newInstance, the single call site of the
 * ConversionExecutor constructor. Callers using create() and callers that already hold the
 * dependencies both end up there.
 */
package pl.lordator.android.lib.paywall.conversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ConversionExecutor_Factory implements Factory<ConversionExecutor> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  public final Provider<ConversionClient> conversionClientProvider;

  public ConversionExecutor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<ConversionClient> conversionClientProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.conversionClientProvider = conversionClientProvider;
  }

  @Override
  public ConversionExecutor get() {
    // Java evaluates arguments left to right, so the conversion client provider is resolved last,
    // after the thread executor and verifier providers.
    return newInstance(threadExecutorProvider.get(),
        subscriptionVerifierProvider.get(),
        conversionClientProvider.get());
  }

  public static ConversionExecutor_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<ConversionClient> conversionClientProvider) {
    return new ConversionExecutor_Factory(threadExecutorProvider, subscriptionVerifierProvider, conversionClientProvider);
  }

  public static ConversionExecutor newInstance(ThreadExecutor threadExecutor,
      SubscriptionVerifier subscriptionVerifier, ConversionClient conversionClient) {
    return new ConversionExecutor(threadExecutor, subscriptionVerifier, conversionClient);
  }
}
