/*
 * Builds the SignUpApi binding by fetching a Retrofit from its provider on each get() and passing
 * it to OnetKontoModule.provideSignUpApi. The static create and proxy methods mirror the instance
 * path, so callers can construct the factory or run the null-checked provision directly.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.SignUpApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideSignUpApiFactory implements Factory<SignUpApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideSignUpApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    // The Retrofit is resolved per call, not cached in this factory.
    return proxyProvideSignUpApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideSignUpApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideSignUpApiFactory(module, retrofitProvider);
  }

  public static SignUpApi proxyProvideSignUpApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSignUpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
