/*
 * Supplies ApiService by taking a Retrofit from its provider and passing it to
 * NetworkModule.providesApiService. The path runs get, then provideInstance, then
 * proxyProvidesApiService, and the last step rejects a null result with a NullPointerException. A
 * Retrofit is requested from the provider on each get, so whether it is shared depends on the
 * provider given to create.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiService provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is resolved here, right before the module call, not when the factory is built.
    return proxyProvidesApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvidesApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module fails here instead of reaching callers.
    return Preconditions.checkNotNull(instance.providesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
