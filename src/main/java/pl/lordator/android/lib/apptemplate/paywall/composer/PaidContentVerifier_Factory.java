/*
 * Dagger factory for PaidContentVerifier. create stores providers for the Piano and app
 * configurations, and each get call pulls one value from each and passes them to newInstance,
 * which runs the constructor. Since the constructor checks the flag settings, get throws
 * IllegalArgumentException when the Piano configuration sets both the locked and unlocked flag.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class PaidContentVerifier_Factory implements Factory<PaidContentVerifier> {
  public final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PaidContentVerifier_Factory(
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override public PaidContentVerifier get() {
    // The Piano configuration comes first, matching the constructor's parameter order. A new
    // verifier is built on every call.
    return newInstance(pianoConfigurationProvider.get(), appConfigurationProvider.get());
  }

  public static PaidContentVerifier_Factory create(
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PaidContentVerifier_Factory(pianoConfigurationProvider, appConfigurationProvider);
  }

  public static PaidContentVerifier newInstance(
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PaidContentVerifier(pianoConfiguration, appConfiguration);
  }
}
