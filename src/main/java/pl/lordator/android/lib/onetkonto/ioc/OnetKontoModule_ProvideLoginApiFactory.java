/*
 * Supplies LoginApi objects by passing a Retrofit to the module's provideLoginApi. Each get call
 * pulls a new Retrofit from retrofitProvider before calling the static proxy. The component calls
 * that proxy directly, with the Retrofit from provideLoginRetrofit. A null result from the module
 * becomes a NullPointerException with a fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.LoginApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideLoginApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return proxyProvideLoginApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideLoginApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit argument is passed through as is; it is not checked for null here.
   */
  public static LoginApi proxyProvideLoginApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
