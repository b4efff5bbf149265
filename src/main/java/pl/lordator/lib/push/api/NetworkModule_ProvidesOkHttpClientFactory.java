/*
 * Factory that lets the graph obtain an OkHttpClient from NetworkModule. get delegates to the
 * static method, which calls the module again on every call.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory
    implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // does not reach consumers.
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
