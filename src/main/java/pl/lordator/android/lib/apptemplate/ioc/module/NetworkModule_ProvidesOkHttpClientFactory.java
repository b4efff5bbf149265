/*
 * Supplies the OkHttpClient. It resolves the Application and the EnvironmentInterceptor and passes
 * both to providesOkHttpClient on the held NetworkModule instance; an instance is needed because
 * that method is not static. get() does not cache. The single client per component that @Singleton
 * implies depends on the component wrapping this factory, so calling get() directly builds a new
 * client each time.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
   public final NetworkModule module;

   public final Provider<Application> applicationProvider;

   public final Provider<EnvironmentInterceptor> interceptorProvider;

   public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
       Provider<Application> applicationProvider,
       Provider<EnvironmentInterceptor> interceptorProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.interceptorProvider = interceptorProvider;
   }

   @Override
   public OkHttpClient get() {
      return providesOkHttpClient(module, applicationProvider.get(), interceptorProvider.get());
   }

   public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
       Provider<Application> applicationProvider,
       Provider<EnvironmentInterceptor> interceptorProvider) {
      return new NetworkModule_ProvidesOkHttpClientFactory(module, applicationProvider, interceptorProvider);
   }

   public static OkHttpClient providesOkHttpClient(NetworkModule instance, Application application,
       EnvironmentInterceptor environmentInterceptor) {
      // Throws NullPointerException if the module yields null.
      return Preconditions.checkNotNull(
          instance.providesOkHttpClient(application, environmentInterceptor),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
