/*
 * Dagger factory that supplies the @AdvertisingId key by calling providesAdvertisingIdKey on the
 * module. get() goes through provideInstance and the proxy method, which fails with
 * NullPointerException if the module returns null. Nothing is cached here, so each get() calls the
 * module again.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesAdvertisingIdKeyFactory implements Factory<String> {
  public final LocalIdentityModule module;

  public LocalIdentityModule_ProvidesAdvertisingIdKeyFactory(LocalIdentityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(LocalIdentityModule module) {
    return proxyProvidesAdvertisingIdKey(module);
  }

  public static LocalIdentityModule_ProvidesAdvertisingIdKeyFactory create(
      LocalIdentityModule module) {
    return new LocalIdentityModule_ProvidesAdvertisingIdKeyFactory(module);
  }

  public static String proxyProvidesAdvertisingIdKey(LocalIdentityModule instance) {
    return Preconditions.checkNotNull(instance.providesAdvertisingIdKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
