/*
 * Supplies the light-profile service's Retrofit by calling the module's provideNameRetrofit on
 * every get, with no caching. The null check in the static proxy covers both get and the
 * component's direct calls.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideNameRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideNameRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideNameRetrofit(module);
  }

  public static OnetKontoModule_ProvideNameRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideNameRetrofitFactory(module);
  }

  public static Retrofit proxyProvideNameRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNameRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
