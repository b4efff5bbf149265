/*
 * Dagger factory for RemoteIdentityApiClient from an ApiService provider and a String provider for
 * the API key; get delegates to provideInstance, and newRemoteIdentityApiClient takes resolved
 * values.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.network.ApiService;

public final class RemoteIdentityApiClient_Factory implements Factory<RemoteIdentityApiClient> {
  public final Provider<ApiService> serviceProvider;

  public final Provider<String> apiKeyProvider;

  public RemoteIdentityApiClient_Factory(Provider<ApiService> serviceProvider,
  Provider<String> apiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static RemoteIdentityApiClient_Factory create(Provider<ApiService> serviceProvider,
  Provider<String> apiKeyProvider) {
    return new RemoteIdentityApiClient_Factory(serviceProvider, apiKeyProvider);
  }

  public static RemoteIdentityApiClient newRemoteIdentityApiClient(ApiService service,
      String apiKey) {
    return new RemoteIdentityApiClient(service, apiKey);
  }

  public static RemoteIdentityApiClient provideInstance(Provider<ApiService> serviceProvider,
  Provider<String> apiKeyProvider) {
    // Both providers are resolved on each call, so every get produces a new client holding the key
    // supplied at that moment.
    return new RemoteIdentityApiClient(serviceProvider.get(), apiKeyProvider.get());
  }

  @Override
  public RemoteIdentityApiClient get() {
    return provideInstance(serviceProvider, apiKeyProvider);
  }
}
