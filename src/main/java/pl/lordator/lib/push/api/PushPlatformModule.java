/*
 * Dagger module that wires the push API client. It provides a singleton PushPlatform backed by
 * InternalPushPlatform, a request interface created from a dedicated Retrofit, and a singleton
 * Configuration built from the host and the default topic. The PUSH_PLATFORM_RETROFIT qualifier
 * keeps its Retrofit, Moshi, converter factory and query mapper apart from other bindings of the
 * same types. The qualified Moshi feeds the JSON-RPC converter, the Moshi converter and the query
 * mapper.
 */
package pl.lordator.lib.push.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import com.squareup.moshi.Moshi;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.InternalPushPlatform;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class PushPlatformModule {

  /**
   * Retrofit requires the base URL to end with a slash, otherwise baseUrl throws. The setting
   * push.api.url, where given, points it at another host.
   */
  public static final String BASE_URL = "https://push-api.example/";
  /**
   * Qualifier name shared by every Retrofit-related binding in this module.
   */
  public static final String PUSH_PLATFORM_RETROFIT = "PushPlatformRetrofit";

  @Singleton
  @Provides
  public PushPlatform providesPushPlatform(@NonNull final InternalPushPlatform internalPushPlatform) {
    return internalPushPlatform;
  }

  @Provides
  public PushPlatformRequests providesPushPlatformRequests(
      @Named(PUSH_PLATFORM_RETROFIT) @NonNull final Retrofit retrofitPushPlatform) {
    // Retrofit builds an implementation of the request interface whose calls go through the
    // qualified Retrofit below.
    return retrofitPushPlatform.create(PushPlatformRequests.class);
  }

  @Provides
  @Named(PUSH_PLATFORM_RETROFIT)
  public Retrofit providesPushPlatformRetrofit(final Retrofit.Builder builder,
      final OkHttpClient okHttpClient,
      @Named(PUSH_PLATFORM_RETROFIT) final JsonRpcConverterFactory jsonRpcConverterFactory,
      @Named(PUSH_PLATFORM_RETROFIT) final Moshi moshi) {
    // Retrofit consults converter factories in the order they are added, so the JSON-RPC factory
    // gets the first chance at each type and the Moshi converter handles the rest. The Rx call
    // adapter lets request methods return Observables.
    return builder
        .baseUrl(System.getProperty("push.api.url", BASE_URL))
        .addConverterFactory(jsonRpcConverterFactory)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(okHttpClient)
        .build();
  }

  @Provides
  @Named(PUSH_PLATFORM_RETROFIT)
  public JsonRpcConverterFactory providesJsonRpcFactory(
      @Named(PUSH_PLATFORM_RETROFIT) final Moshi moshi,
      @Named(PUSH_PLATFORM_RETROFIT) final JsonRpcQueryMapper jsonRpcQueryMapper) {
    return JsonRpcConverterFactory.create(jsonRpcQueryMapper, MoshiConverterFactory.create(moshi));
  }

  @Provides
  @Named(PUSH_PLATFORM_RETROFIT)
  public Moshi providesMoshi() {
    return new Moshi.Builder().build();
  }

  @Provides
  @Named(PUSH_PLATFORM_RETROFIT)
  public JsonRpcQueryMapper providesJsonRpcQueryMapper(
      @Named(PUSH_PLATFORM_RETROFIT) final Moshi moshi) {
    // The mapper turns a request body into a JSON string using Moshi's adapter for
    // JsonRpcRequestBody.
    return jsonRpcRequestBody -> moshi.adapter(JsonRpcRequestBody.class)
        .toJson(jsonRpcRequestBody);
  }

  @Provides
  @Named("PUSH_API")
  @Singleton
  public L.Printer providesPushPrinter() {
    // Logger printer tagged PUSH_API and injectable under that same name.
    return L.flow("PUSH_API");
  }

  @Provides
  @Singleton
  public Configuration providesConfiguration(
      @NonNull @Named(PushPlatform.NAME_APPLICATION_HOST) final String applicationHost,
      @Nullable @Named(PushPlatform.NAME_DEFAULT_TOPIC_CODE_NAME) final String defaultTopicCodeName) {
    // TextUtils.isEmpty is true for both null and "", so either value stops Configuration from
    // being built here; for example, "" produces "Application host is invalid: ". The default
    // topic is not checked and may stay null.
    if (TextUtils.isEmpty(applicationHost)) {
      throw new IllegalStateException("Application host is invalid: " + applicationHost);
    }
    final Configuration configuration = new Configuration();
    configuration.setHost(applicationHost);
    configuration.setDefaultTopic(defaultTopicCodeName);

    return configuration;
  }
}
