/*
 * Creates TermsClient objects around a PianoApiClient. PianoApiClient_Factory constructs that type
 * from a PianoConfiguration, so terms requests depend on that configuration indirectly.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class TermsClient_Factory implements Factory<TermsClient> {
  public final Provider<PianoApiClient> pianoApiClientProvider;

  public TermsClient_Factory(Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public TermsClient get() {
    // The client is requested from its provider on each call and is never held by this factory.
    return newInstance(pianoApiClientProvider.get());
  }

  public static TermsClient_Factory create(Provider<PianoApiClient> pianoApiClientProvider) {
    return new TermsClient_Factory(pianoApiClientProvider);
  }

  public static TermsClient newInstance(PianoApiClient pianoApiClient) {
    return new TermsClient(pianoApiClient);
  }
}
