/*
 * Supplies the JsonAdapter for UserProfile by asking the module on every get. Nothing is cached,
 * so whether callers share one adapter depends on provideJsonAdapter. The component calls the
 * static proxy when injecting OnetKonto, and the proxy turns a null from the module into a
 * NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.onetkonto.UserProfile;

public final class OnetKontoModule_ProvideJsonAdapterFactory implements Factory<JsonAdapter<UserProfile>> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideJsonAdapterFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<UserProfile> get() {
    return proxyProvideJsonAdapter(module);
  }

  public static OnetKontoModule_ProvideJsonAdapterFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideJsonAdapterFactory(module);
  }

  public static JsonAdapter<UserProfile> proxyProvideJsonAdapter(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJsonAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
