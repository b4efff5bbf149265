/*
 * Supplies a Retrofit.Builder from NetworkModule.providesRetrofitBuilder each time get() runs, and
 * fails with NullPointerException if the module returns null. OnetApiModule.providesOnetRetrofit
 * takes a builder of this type and adds the base URL, converter, call adapter and client.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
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
    return Preconditions.checkNotNull(instance.providesRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
