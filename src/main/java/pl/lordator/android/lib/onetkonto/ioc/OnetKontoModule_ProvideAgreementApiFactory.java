/*
 * Supplies AgreementApi objects by passing a Retrofit to the module's provideAgreementApi. Each
 * get call fetches a new Retrofit from retrofitProvider, then goes through the static proxy. The
 * component also calls that proxy directly, with a Retrofit from the agreement Retrofit method. If
 * the module returns null, the proxy throws a NullPointerException with a fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.AgreementApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideAgreementApiFactory implements Factory<AgreementApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideAgreementApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementApi get() {
    return proxyProvideAgreementApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideAgreementApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideAgreementApiFactory(module, retrofitProvider);
  }

  /**
   * The null check lives here rather than in get, so direct callers of the proxy get it too.
   */
  public static AgreementApi proxyProvideAgreementApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAgreementApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
