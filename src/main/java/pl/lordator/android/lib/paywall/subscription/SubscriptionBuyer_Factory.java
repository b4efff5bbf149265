/*
 * Produces SubscriptionBuyer objects from a subscription connection, a conversion logger and the
 * Piano configuration, each resolved from its provider when get() runs. LogConversion_Factory
 * builds the logger type, and SubscriptionExecutor_Factory consumes the buyer, so this factory
 * sits in the middle of that dependency chain.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public final class SubscriptionBuyer_Factory implements Factory<SubscriptionBuyer> {
  public final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  public final Provider<LogConversion> logConversionProvider;

  public final Provider<PianoConfiguration> pianoConfigurationProvider;

  public SubscriptionBuyer_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.logConversionProvider = logConversionProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public SubscriptionBuyer get() {
    // Providers are queried in constructor order: connection, logger, configuration. If an earlier
    // one throws, the later ones are not called, and each successful call builds a separate buyer.
    return newInstance(
        subscriptionConnectionProvider.get(),
        logConversionProvider.get(),
        pianoConfigurationProvider.get());
  }

  public static SubscriptionBuyer_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new SubscriptionBuyer_Factory(
        subscriptionConnectionProvider, logConversionProvider, pianoConfigurationProvider);
  }

  public static SubscriptionBuyer newInstance(
      SubscriptionConnection subscriptionConnection,
      LogConversion logConversion,
      PianoConfiguration pianoConfiguration) {
    return new SubscriptionBuyer(subscriptionConnection, logConversion, pianoConfiguration);
  }
}
