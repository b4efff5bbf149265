/*
 * Builds LogConversion around a LogUseCase. The resulting object is in turn one of the three
 * dependencies that SubscriptionBuyer_Factory passes into SubscriptionBuyer.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;

public final class LogConversion_Factory implements Factory<LogConversion> {
  public final Provider<LogUseCase> logUseCaseProvider;

  public LogConversion_Factory(Provider<LogUseCase> logUseCaseProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public LogConversion get() {
    // Resolves the use case only when called and returns a new LogConversion each time.
    return newInstance(logUseCaseProvider.get());
  }

  public static LogConversion_Factory create(Provider<LogUseCase> logUseCaseProvider) {
    return new LogConversion_Factory(logUseCaseProvider);
  }

  public static LogConversion newInstance(LogUseCase logUseCase) {
    return new LogConversion(logUseCase);
  }
}
