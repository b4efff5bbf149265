/*
 * Supplies the OkHttpClient by taking an InterceptorSetFactory from its provider and passing it to
 * NetworkModule.providesHttpClient. That module method adds each returned interceptor as a network
 * interceptor. The path runs get, then provideInstance, then proxyProvidesHttpClient, and the last
 * step throws a NullPointerException with a fixed message if the module gives null.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * Resolved on each get, so the interceptor merge in NetworkModule runs whenever a client is
   * built through this factory.
   */
  public final Provider<InterceptorSetFactory> interceptorsProvider;

  public NetworkModule_ProvidesHttpClientFactory(NetworkModule module,
                                                 Provider<InterceptorSetFactory> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, interceptorsProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
                                             Provider<InterceptorSetFactory>
                                                       interceptorsProvider) {
    // The interceptors are read once, while the client is built; interceptors added to a source
    // later do not reach this client.
    return proxyProvidesHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(NetworkModule module,
                                                               Provider<InterceptorSetFactory>
                                                                         interceptorsProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient proxyProvidesHttpClient(NetworkModule instance,
                                                     InterceptorSetFactory interceptors) {
    // A null client from the module fails here instead of later inside Retrofit.
    return Preconditions.checkNotNull(instance.providesHttpClient(interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
