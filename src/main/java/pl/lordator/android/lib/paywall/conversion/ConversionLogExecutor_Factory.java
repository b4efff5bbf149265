/*
 * Creates ConversionLogExecutor objects through Dagger's Factory interface from a single
 * PianoApiClient provider. The provider is resolved only inside get(), and each get() call
 * constructs a new executor through newInstance. create() only wraps a provider in a new factory.
 */
package pl.lordator.android.lib.paywall.conversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class ConversionLogExecutor_Factory implements Factory<ConversionLogExecutor> {
  public final Provider<PianoApiClient> pianoApiClientProvider;

  public ConversionLogExecutor_Factory(Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public ConversionLogExecutor get() {
    return newInstance(pianoApiClientProvider.get());
  }

  public static ConversionLogExecutor_Factory create(
      Provider<PianoApiClient> pianoApiClientProvider) {
    return new ConversionLogExecutor_Factory(pianoApiClientProvider);
  }

  public static ConversionLogExecutor newInstance(PianoApiClient pianoApiClient) {
    return new ConversionLogExecutor(pianoApiClient);
  }
}
