/*
 * Supplies a Retrofit.Builder by calling providesRetrofitBuilder on the held NetworkModule
 * instance. Each get() returns a new, unconfigured builder, so one caller's settings do not carry
 * over to another's.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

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

   /**
    * Null results are rejected with NullPointerException.
    */
   public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
      return Preconditions.checkNotNull(
          instance.providesRetrofitBuilder(),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
