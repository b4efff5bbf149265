/*
 * Builds the HTTP stack for the remote API. It creates an OkHttpClient with network interceptors,
 * a Moshi converter, an RxJava2 call adapter, a Retrofit on the named base URL, and the ApiService
 * made from that Retrofit. Each of these is a singleton within its component. The client's
 * interceptors come from providesInterceptorSetFactory. When the Application implements
 * InterceptorSetFactory, that method merges the app's own interceptors with the injected set. The
 * constructor finds the Application from the given context, and that result decides the merge.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module(includes = UserAgentModule.class)
public class NetworkModule {

  /**
   * Null when no Application could be reached from the context; providesInterceptorSetFactory then
   * falls back to the injected set alone.
   */
  public final Application app;

  public NetworkModule(Context context) {
    if (context instanceof Application) {
      this.app = (Application) context;
      Timber.d("Initialized %s with passed context, without the need of extraction [%s]", NetworkModule.class.getSimpleName(), this.app.getClass().getSimpleName());
    } else if (context.getApplicationContext() != null && context.getApplicationContext() instanceof Application) {
      this.app = (Application) context.getApplicationContext();
      Timber.d("Initialized %s with extracted application context [%s]", NetworkModule.class.getSimpleName(), this.app.getClass().getSimpleName());
    } else {
      this.app = null;
      Timber.d("Initialized %s with null. Passed context somehow can't obtain application's class instance", NetworkModule.class.getSimpleName());
    }
  }

  @Provides
  @Singleton
  public OkHttpClient providesHttpClient(InterceptorSetFactory interceptors) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors are added in the set's iteration order, and OkHttp runs network interceptors in
    // the order they were added.
    for (Interceptor interceptor : interceptors.eventApiNetworkInterceptors()) {
      builder.addNetworkInterceptor(interceptor);
    }

    return builder.build();
  }

  @Provides
  @Singleton
  public Converter.Factory providesConverterFactory(Moshi moshi) {
    return MoshiConverterFactory.create(moshi);
  }

  @Provides
  @Singleton
  public CallAdapter.Factory providesCallAdapterFactory() {
    return RxJava2CallAdapterFactory.create();
  }

  @Provides
  @Singleton
  public Retrofit providesRetrofit(Converter.Factory converterFactory,
                                   CallAdapter.Factory callAdapterFactory,
                                   @Named("baseUrl") String apiUrl,
                                   OkHttpClient client) {
    // Retrofit rejects a base URL whose path does not end in a slash, so the named baseUrl must
    // end with one.
    return new Retrofit.Builder()
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .baseUrl(apiUrl)
        .client(client)
        .build();
  }

  @Provides
  @Singleton
  public ApiService providesApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }

  @Provides
  @Singleton
  public InterceptorSetFactory providesInterceptorSetFactory(Set<Interceptor> interceptors) {
    if (this.app != null && this.app instanceof InterceptorSetFactory) {
      Timber.i("Passed app instance implements %s interface", InterceptorSetFactory.class.getSimpleName());
      final InterceptorSetFactory factoryApp = (InterceptorSetFactory) this.app;
      // The app's method is called here once to test for null, and it is called again inside the
      // composite each time the interceptors are read.
      if (factoryApp.eventApiNetworkInterceptors() == null) {
        Timber.i("Implementation of %s returns null factory. Subsidizing with default one!", InterceptorSetFactory.class.getSimpleName());
        // In this branch the injected set is discarded as well, so the client gets no network
        // interceptors.
        return new InterceptorSetFactory() {
          @Override
          public Set eventApiNetworkInterceptors() {
            return Collections.emptySet();
          }
        };
      }

      Timber.i("Returning %s instance.", factoryApp.getClass().getSimpleName());
      // The app's interceptors come first, followed by the injected set, with duplicates dropped.
      return CompositeInterceptorSetFactory.create(factoryApp, interceptors);
    } else {
      Timber.i("Passed app instance DOES NOT implement %s interface. Subsidizing with default one!", InterceptorSetFactory.class.getSimpleName());
      // Without the app hook, only the injected set reaches the client.
      return SimpleInterceptorsSetFactory.create(interceptors);
    }
  }

}
