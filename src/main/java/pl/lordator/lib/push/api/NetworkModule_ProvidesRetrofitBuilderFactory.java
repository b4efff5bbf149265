/*
 * Factory that gives the graph a Retrofit.Builder from NetworkModule. Each get yields a new
 * builder, so configuring the builder for one consumer does not affect another's.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module) {  
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module);
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.providesRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
