/*
 * Yields LogDataRepository objects through Dagger's Factory interface, each wrapping a
 * ConversionLogExecutor. create() and the constructor only capture the provider. get() resolves
 * the provider and passes the executor to newInstance, which is where the repository constructor
 * is called for every instance this factory makes.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;

public final class LogDataRepository_Factory implements Factory<LogDataRepository> {
  public final Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  public LogDataRepository_Factory(Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    this.conversionLogExecutorProvider = conversionLogExecutorProvider;
  }

  @Override
  public LogDataRepository get() {
    return newInstance(conversionLogExecutorProvider.get());
  }

  public static LogDataRepository_Factory create(
      Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    return new LogDataRepository_Factory(conversionLogExecutorProvider);
  }

  public static LogDataRepository newInstance(ConversionLogExecutor conversionLogExecutor) {
    return new LogDataRepository(conversionLogExecutor);
  }
}
