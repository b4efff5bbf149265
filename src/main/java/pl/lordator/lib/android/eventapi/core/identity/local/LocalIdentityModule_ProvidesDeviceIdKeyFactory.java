/*
 * Supplies the device-id key string by asking LocalIdentityModule.providesDeviceIdKey on every
 * get; get, create and provideInstance all end in the static proxy method, and nothing here caches
 * the result.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesDeviceIdKeyFactory implements Factory<String> {
  public final LocalIdentityModule module;

  public LocalIdentityModule_ProvidesDeviceIdKeyFactory(LocalIdentityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static LocalIdentityModule_ProvidesDeviceIdKeyFactory create(LocalIdentityModule module) {
    return new LocalIdentityModule_ProvidesDeviceIdKeyFactory(module);
  }

  public static String provideInstance(LocalIdentityModule module) {
    return proxyProvidesDeviceIdKey(module);
  }

  public static String proxyProvidesDeviceIdKey(LocalIdentityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null key.
    return Preconditions.checkNotNull(instance.providesDeviceIdKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
