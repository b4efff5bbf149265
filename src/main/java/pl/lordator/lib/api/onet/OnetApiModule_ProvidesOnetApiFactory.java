/*
 * Supplies the OnetApi object for dependency injection. Each get() call takes a Retrofit from its
 * provider and passes it to the module's providesOnetApi method. If the module returns null,
 * checkNotNull fails with the message shown, so the injected OnetApi is never null.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetApiFactory implements Factory<OnetApi> {
  public final OnetApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnetApiModule_ProvidesOnetApiFactory(
      OnetApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnetApi get() {
    return providesOnetApi(module, retrofitProvider.get());
  }

  public static OnetApiModule_ProvidesOnetApiFactory create(
      OnetApiModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetApiModule_ProvidesOnetApiFactory(module, retrofitProvider);
  }

  public static OnetApi providesOnetApi(OnetApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesOnetApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
