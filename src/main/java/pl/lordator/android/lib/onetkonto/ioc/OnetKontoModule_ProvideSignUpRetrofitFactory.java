/*
 * Turns OnetKontoModule.provideSignUpRetrofit into a Dagger Factory; get() and the static proxy
 * share one null-checked call into the module.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideSignUpRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideSignUpRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideSignUpRetrofit(module);
  }

  public static OnetKontoModule_ProvideSignUpRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideSignUpRetrofitFactory(module);
  }

  public static Retrofit proxyProvideSignUpRetrofit(OnetKontoModule instance) {
    // A null from the module is rejected here with this message; nothing is cached, so each get()
    // invokes the module again.
    return Preconditions.checkNotNull(
        instance.provideSignUpRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
