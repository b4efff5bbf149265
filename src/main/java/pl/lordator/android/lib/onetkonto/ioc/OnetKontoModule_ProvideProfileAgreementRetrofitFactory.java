/*
 * Supplies a Retrofit instance to Dagger by delegating each get() call to
 * OnetKontoModule.provideProfileAgreementRetrofit. The call goes through the static proxy, so a
 * component can use the same null-checked path without a factory instance.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideProfileAgreementRetrofitFactory implements Factory<Retrofit> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideProfileAgreementRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideProfileAgreementRetrofit(module);
  }

  public static OnetKontoModule_ProvideProfileAgreementRetrofitFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvideProfileAgreementRetrofitFactory(module);
  }

  public static Retrofit proxyProvideProfileAgreementRetrofit(OnetKontoModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(
        instance.provideProfileAgreementRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
