/*
 * Hands out ConversionDataRepository objects via Dagger's Factory interface, each wrapping a
 * ConversionExecutor. Building the factory resolves nothing. get() asks the provider for an
 * executor and passes it to newInstance, so every get() call yields a distinct repository, even if
 * the provider returns a shared executor.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;

public final class ConversionDataRepository_Factory implements Factory<ConversionDataRepository> {
  public final Provider<ConversionExecutor> conversionExecutorProvider;

  public ConversionDataRepository_Factory(
      Provider<ConversionExecutor> conversionExecutorProvider) {
    this.conversionExecutorProvider = conversionExecutorProvider;
  }

  @Override
  public ConversionDataRepository get() {
    return newInstance(conversionExecutorProvider.get());
  }

  public static ConversionDataRepository_Factory create(
      Provider<ConversionExecutor> conversionExecutorProvider) {
    return new ConversionDataRepository_Factory(conversionExecutorProvider);
  }

  public static ConversionDataRepository newInstance(ConversionExecutor conversionExecutor) {
    return new ConversionDataRepository(conversionExecutor);
  }
}
