/*
 * Builds ConversionClient objects for Dagger's Factory contract from three providers: a
 * PianoApiClient, a PaywallAccount and a PianoConfiguration. The providers are stored as given and
 * asked for values only when get() runs. get() then hands the three resolved values to
 * newInstance, which is the one place the ConversionClient constructor is called. Callers that
 * already hold all three dependencies can call newInstance directly and skip the providers.
 */
package pl.lordator.android.lib.paywall.conversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class ConversionClient_Factory implements Factory<ConversionClient> {
  /**
   * Not resolved at construction but on each get() call, so building the factory creates none of
   * the client's dependencies.
   */
  public final Provider<PianoApiClient> pianoApiClientProvider;

  public final Provider<PaywallAccount> accountProvider;

  public final Provider<PianoConfiguration> pianoConfigurationProvider;

  public ConversionClient_Factory(Provider<PianoApiClient> pianoApiClientProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public ConversionClient get() {
    // Java evaluates arguments left to right, so the API client provider is queried before the
    // account and configuration providers. Each call constructs a new ConversionClient.
    return newInstance(pianoApiClientProvider.get(),
        accountProvider.get(),
        pianoConfigurationProvider.get());
  }

  public static ConversionClient_Factory create(Provider<PianoApiClient> pianoApiClientProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new ConversionClient_Factory(pianoApiClientProvider, accountProvider, pianoConfigurationProvider);
  }

  public static ConversionClient newInstance(PianoApiClient pianoApiClient, PaywallAccount account,
      PianoConfiguration pianoConfiguration) {
    return new ConversionClient(pianoApiClient, account, pianoConfiguration);
  }
}
