/*
 * Builds the SessionApi binding: get() pulls a Retrofit from the injected provider and hands it to
 * OnetKontoModule.provideSessionApi, whose result is null-checked before being returned. The
 * static create and proxy methods let a component build the factory or run the provision directly.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.SessionApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  public final OnetKontoModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideSessionApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    // The provider is asked on every call, so whether the same Retrofit is reused depends on how
    // that provider is scoped.
    return proxyProvideSessionApi(module, retrofitProvider.get());
  }

  public static OnetKontoModule_ProvideSessionApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideSessionApiFactory(module, retrofitProvider);
  }

  public static SessionApi proxyProvideSessionApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
