/*
 * Dagger module that supplies a fresh Retrofit builder and an OkHttpClient with default settings
 * each time, which PushPlatformModule then finishes configuring.
 */
package pl.lordator.lib.push.api;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class NetworkModule {

  @Provides
  public Retrofit.Builder providesRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  @Provides
  public OkHttpClient providesOkHttpClient() {
    final OkHttpClient.Builder okHttpClientBuilder =
        new OkHttpClient.Builder();

    return okHttpClientBuilder
        .build();
  }
}
