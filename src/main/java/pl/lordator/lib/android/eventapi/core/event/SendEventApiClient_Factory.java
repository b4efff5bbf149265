/*
 * A Dagger factory that builds SendEventApiClient either from providers or from ready values.
 * create only stores the two providers, get resolves them and constructs a client, and
 * newSendEventApiClient skips the providers and takes the service and key directly.
 */
package pl.lordator.lib.android.eventapi.core.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.network.ApiService;

public final class SendEventApiClient_Factory implements Factory<SendEventApiClient> {
  public final Provider<ApiService> serviceProvider;

  public final Provider<String> apiKeyProvider;

  public SendEventApiClient_Factory(
      Provider<ApiService> serviceProvider, Provider<String> apiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public SendEventApiClient get() {
    // Each call resolves both providers again and constructs a new client; this factory keeps no
    // instance between calls.
    return provideInstance(serviceProvider, apiKeyProvider);
  }

  public static SendEventApiClient_Factory create(
      Provider<ApiService> serviceProvider, Provider<String> apiKeyProvider) {
    return new SendEventApiClient_Factory(serviceProvider, apiKeyProvider);
  }

  public static SendEventApiClient newSendEventApiClient(
      ApiService service, String apiKey) {
    return new SendEventApiClient(service, apiKey);
  }

  public static SendEventApiClient provideInstance(
      Provider<ApiService> serviceProvider, Provider<String> apiKeyProvider) {
    // The service provider is queried before the key provider, matching the constructor's argument
    // order.
    return new SendEventApiClient(serviceProvider.get(), apiKeyProvider.get());
  }
}
