/*
 * Supplies the user-id key string from LocalIdentityModule.providesUserIdKey. get delegates
 * through provideInstance to the static proxy, which can also be called directly with a module
 * instance.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesUserIdKeyFactory implements Factory<String> {
  public final LocalIdentityModule module;

  public LocalIdentityModule_ProvidesUserIdKeyFactory(LocalIdentityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static LocalIdentityModule_ProvidesUserIdKeyFactory create(LocalIdentityModule module) {
    return new LocalIdentityModule_ProvidesUserIdKeyFactory(module);
  }

  public static String provideInstance(LocalIdentityModule module) {
    return proxyProvidesUserIdKey(module);
  }

  public static String proxyProvidesUserIdKey(LocalIdentityModule instance) {
    // A null key from the module fails here with a NullPointerException and is not handed on to
    // whatever consumes it.
    return Preconditions.checkNotNull(instance.providesUserIdKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
