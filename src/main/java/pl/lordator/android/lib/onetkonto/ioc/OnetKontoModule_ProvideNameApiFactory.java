/*
 * Supplies the LightProfileApi by passing a Retrofit to the module's provideNameApi; the Name in
 * these method names refers to the light-profile service. Each get call pulls a new Retrofit from
 * retrofitProvider first. The component calls the static proxy directly, with the Retrofit from
 * provideNameRetrofit. A null from the module becomes a NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.LightProfileApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideNameApiFactory implements Factory<LightProfileApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideNameApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LightProfileApi get() {
    return proxyProvideNameApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideNameApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideNameApiFactory(module, retrofitProvider);
  }

  public static LightProfileApi proxyProvideNameApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideNameApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
