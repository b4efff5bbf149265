/*
 * Supplies the Retrofit for the agreement service by calling the module's provideAgreementRetrofit
 * on every get, with no caching. The null check sits in the static proxy, so both get and the
 * component's direct calls throw NullPointerException when the module returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideAgreementRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideAgreementRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideAgreementRetrofit(module);
  }

  public static OnetKontoModule_ProvideAgreementRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideAgreementRetrofitFactory(module);
  }

  public static Retrofit proxyProvideAgreementRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAgreementRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
