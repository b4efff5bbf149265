/*
 * Supplies the login service's Retrofit by calling the module's provideLoginRetrofit on every get,
 * with no caching. The static proxy does the null check, so get and the component's direct calls
 * both throw NullPointerException when the module returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideLoginRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideLoginRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideLoginRetrofit(module);
  }

  public static OnetKontoModule_ProvideLoginRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideLoginRetrofitFactory(module);
  }

  public static Retrofit proxyProvideLoginRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
