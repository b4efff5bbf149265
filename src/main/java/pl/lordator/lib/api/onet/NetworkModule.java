/*
 * Dagger module providing a new OkHttpClient and a new Retrofit.Builder on each request, plus one
 * config object fixed when the module is made.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Network bindings of the API library for a graph of its own: a plain OkHttp client, a new
 * Retrofit builder and the default OnetApiConfig. The app's graph brings its own.
 */
@Module
public class NetworkModule {

  @NonNull public final OnetApiConfig onetApiConfig;

  public NetworkModule() {
    this(new OnetApiConfig());
  }

  public NetworkModule(@NonNull OnetApiConfig onetApiConfig) {
    this.onetApiConfig = onetApiConfig;
  }

  @Provides
  public OkHttpClient providesOkHttpClient() {
    // Not scoped, so every injection gets a fresh client with its own connection pool.
    return new OkHttpClient();
  }

  @Provides
  public OnetApiConfig providesOnetApiConfig() {
    return onetApiConfig;
  }

  @Provides
  public Retrofit.Builder providesRetrofitBuilder() {
    // A fresh builder each time, so one consumer's settings never carry over into another's.
    return new Retrofit.Builder();
  }
}
