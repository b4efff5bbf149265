/*
 * Supplies the configured Moshi by calling OnetApiModule.providesMoshi on each get(). That method
 * builds a new instance with fresh adapters every time, so each call here returns a distinct
 * Moshi.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetApiModule_ProvidesMoshiFactory implements Factory<Moshi> {
  public final OnetApiModule module;

  public OnetApiModule_ProvidesMoshiFactory(OnetApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static OnetApiModule_ProvidesMoshiFactory create(OnetApiModule module) {
    return new OnetApiModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(OnetApiModule instance) {
    return Preconditions.checkNotNull(instance.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
