/*
 * Exposes OnetKontoModule.provideSessionRetrofit as a Dagger Factory; each get() calls the module
 * again, and the static proxy rejects a null result.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideSessionRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideSessionRetrofit(module);
  }

  public static OnetKontoModule_ProvideSessionRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideSessionRetrofitFactory(module);
  }

  public static Retrofit proxyProvideSessionRetrofit(OnetKontoModule instance) {
    // Throws a NullPointerException with this message if the module returns null, instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.provideSessionRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
