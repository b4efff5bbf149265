/*
 * Supplies a Moshi instance by calling the module's provideMoshi on every get, with no caching.
 * The static proxy turns a null from the module into a NullPointerException with a fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final OnetKontoModule module;

  public OnetKontoModule_ProvideMoshiFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return proxyProvideMoshi(module);
  }

  public static OnetKontoModule_ProvideMoshiFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideMoshiFactory(module);
  }

  public static Moshi proxyProvideMoshi(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
