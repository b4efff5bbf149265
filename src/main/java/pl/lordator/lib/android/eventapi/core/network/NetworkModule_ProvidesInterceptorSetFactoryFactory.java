/*
 * Supplies the InterceptorSetFactory by taking the injected interceptor set from its provider and
 * passing it to NetworkModule.providesInterceptorSetFactory. That module method merges the set
 * with the Application's own interceptors when the app implements the interface. The path runs
 * get, then provideInstance, then proxyProvidesInterceptorSetFactory, and the last step throws a
 * NullPointerException if the module gives null.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesInterceptorSetFactoryFactory implements Factory<InterceptorSetFactory> {
  public final NetworkModule module;

  /**
   * Provides the interceptor set that is merged with, or replaces, the app's own interceptors.
   */
  public final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvidesInterceptorSetFactoryFactory(NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public InterceptorSetFactory get() {
    return provideInstance(module, interceptorsProvider);
  }

  public static InterceptorSetFactory provideInstance(NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    // The set is fetched here, right before the module decides how to combine it.
    return proxyProvidesInterceptorSetFactory(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesInterceptorSetFactoryFactory create(NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvidesInterceptorSetFactoryFactory(module, interceptorsProvider);
  }

  public static InterceptorSetFactory proxyProvidesInterceptorSetFactory(NetworkModule instance, Set<Interceptor> interceptors) {
    // The module calls the app's eventApiNetworkInterceptors during this call, so it must be safe
    // to call at injection time.
    return Preconditions.checkNotNull(instance.providesInterceptorSetFactory(interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
