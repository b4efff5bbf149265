/*
 * Supplies the Retrofit instance used for the Onet API through dependency injection. The
 * constructor and the static create method only store the module and four providers, so nothing is
 * resolved until get() runs. get() resolves a Retrofit.Builder, an OkHttpClient, an OnetApiConfig
 * and a JsonRpcConverterFactory, then hands them to the module's providesOnetRetrofit, which
 * assembles the instance. A null result from the module makes checkNotNull fail.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetRetrofitFactory implements Factory<Retrofit> {
  public final OnetApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OnetApiConfig> onetApiConfigProvider;

  public final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

  public OnetApiModule_ProvidesOnetRetrofitFactory(
      OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
    this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in this argument order on every call. Whether each one returns a
    // shared or a fresh instance depends on how it was bound.
    return providesOnetRetrofit(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        onetApiConfigProvider.get(),
        jsonRpcConverterFactoryProvider.get());
  }

  public static OnetApiModule_ProvidesOnetRetrofitFactory create(
      OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    return new OnetApiModule_ProvidesOnetRetrofitFactory(
        module,
        retrofitBuilderProvider,
        okHttpClientProvider,
        onetApiConfigProvider,
        jsonRpcConverterFactoryProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies skip the providers. It still rejects a
   * null result from the module.
   */
  public static Retrofit providesOnetRetrofit(
      OnetApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient,
      OnetApiConfig onetApiConfig,
      JsonRpcConverterFactory jsonRpcConverterFactory) {
    return Preconditions.checkNotNull(
        instance.providesOnetRetrofit(
            retrofitBuilder, okHttpClient, onetApiConfig, jsonRpcConverterFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
