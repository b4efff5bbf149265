/*
 * Supplies a Retrofit instance to Dagger by resolving four dependencies and handing them to
 * NetworkModule.providesRetrofit. get() forwards the stored module and providers to
 * provideInstance. provideInstance reads each provider and passes the plain values to
 * proxyProvidesRetrofit, which rejects a null result. The static methods let a caller build the
 * value either from providers or from values it already holds.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Nothing is cached here, so each call resolves all four providers again and calls the module
   * again.
   */
  @Override
  public Retrofit get() {
    return provideInstance(module, converterFactoryProvider, callAdapterFactoryProvider, baseUrlProvider, clientProvider);
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, converterFactoryProvider, callAdapterFactoryProvider, baseUrlProvider, clientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    // Arguments are evaluated left to right, so the providers are read in this order: converter,
    // call adapter, base URL, then client.
    return proxyProvidesRetrofit(module, converterFactoryProvider.get(), callAdapterFactoryProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  public static Retrofit proxyProvidesRetrofit(NetworkModule instance,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, String baseUrl,
      OkHttpClient client) {
    // A null from providesRetrofit becomes a NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.providesRetrofit(converterFactory, callAdapterFactory, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
