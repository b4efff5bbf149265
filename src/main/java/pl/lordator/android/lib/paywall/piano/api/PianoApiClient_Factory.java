/*
 * Builds PianoApiClient instances from a PianoConfiguration that is resolved from its provider at
 * each get() call, not when the factory is constructed. TermsClient_Factory uses the resulting
 * client as a dependency.
 */
package pl.lordator.android.lib.paywall.piano.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public final class PianoApiClient_Factory implements Factory<PianoApiClient> {
  public final Provider<PianoConfiguration> pianoConfigurationProvider;

  public PianoApiClient_Factory(Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  public static PianoApiClient_Factory create(
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PianoApiClient_Factory(pianoConfigurationProvider);
  }

  public static PianoApiClient newInstance(PianoConfiguration pianoConfiguration) {
    return new PianoApiClient(pianoConfiguration);
  }

  @Override
  public PianoApiClient get() {
    // Each call builds a new client, and nothing is cached in this factory.
    return newInstance(pianoConfigurationProvider.get());
  }
}
