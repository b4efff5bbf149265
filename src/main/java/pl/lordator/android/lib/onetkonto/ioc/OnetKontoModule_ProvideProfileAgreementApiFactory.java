/*
 * Supplies UserProfileApi objects through the module's provideProfileAgreementApi, so the
 * user-profile service is wired under the ProfileAgreement names. Each get call pulls a new
 * Retrofit from retrofitProvider, then calls the static proxy. The component also calls that proxy
 * directly, with the Retrofit from provideProfileAgreementRetrofit.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.UserProfileApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideProfileAgreementApiFactory implements Factory<UserProfileApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideProfileAgreementApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileApi get() {
    return proxyProvideProfileAgreementApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideProfileAgreementApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideProfileAgreementApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, whichever path called this method.
   */
  public static UserProfileApi proxyProvideProfileAgreementApi(
      OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideProfileAgreementApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
