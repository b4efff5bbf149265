/*
 * Factory for the qualified Moshi. Each get asks the module, which builds a new Moshi with only
 * the default adapters.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushPlatformModule_ProvidesMoshiFactory
    implements Factory<Moshi> {
  public final PushPlatformModule module;

  public PushPlatformModule_ProvidesMoshiFactory(PushPlatformModule module) {  
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static PushPlatformModule_ProvidesMoshiFactory create(PushPlatformModule module) {
    return new PushPlatformModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(PushPlatformModule instance) {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
