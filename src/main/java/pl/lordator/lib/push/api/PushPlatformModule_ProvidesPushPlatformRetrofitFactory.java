/*
 * Supplies a Retrofit instance to Dagger by taking a Retrofit builder, an OkHttp client, a
 * JSON-RPC converter factory and Moshi from their providers and passing them to the module's
 * providesPushPlatformRetrofit method. The constructor and the static create method only store the
 * module and providers, so nothing is resolved until get() is called. The static helper can also
 * be called directly with ready values.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class PushPlatformModule_ProvidesPushPlatformRetrofitFactory implements Factory<Retrofit> {
  public final PushPlatformModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

  public final Provider<Moshi> moshiProvider;

  public PushPlatformModule_ProvidesPushPlatformRetrofitFactory(PushPlatformModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads all four providers again, so whether callers share one Retrofit depends on
    // how those providers and the module are scoped.
    return providesPushPlatformRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), jsonRpcConverterFactoryProvider.get(), moshiProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformRetrofitFactory create(
      PushPlatformModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider,
      Provider<Moshi> moshiProvider) {
    return new PushPlatformModule_ProvidesPushPlatformRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, jsonRpcConverterFactoryProvider, moshiProvider);
  }

  public static Retrofit providesPushPlatformRetrofit(PushPlatformModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      JsonRpcConverterFactory jsonRpcConverterFactory, Moshi moshi) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null Retrofit never reaches the graph.
    return Preconditions.checkNotNull(instance.providesPushPlatformRetrofit(retrofitBuilder, okHttpClient, jsonRpcConverterFactory, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
