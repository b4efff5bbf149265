/*
 * Factory that exposes InternalPushPlatform as the PushPlatform interface. get takes the
 * implementation from its provider, and the module returns it unchanged.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.InternalPushPlatform;

public final class PushPlatformModule_ProvidesPushPlatformFactory
    implements Factory<PushPlatform> {
  public final PushPlatformModule module;

  public final Provider<InternalPushPlatform> internalPushPlatformProvider;

  public PushPlatformModule_ProvidesPushPlatformFactory(PushPlatformModule module,
      Provider<InternalPushPlatform> internalPushPlatformProvider) {  
    this.module = module;
    this.internalPushPlatformProvider = internalPushPlatformProvider;
  }

  @Override
  public PushPlatform get() {
    return providesPushPlatform(module, internalPushPlatformProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformFactory create(PushPlatformModule module,
      Provider<InternalPushPlatform> internalPushPlatformProvider) {
    return new PushPlatformModule_ProvidesPushPlatformFactory(module, internalPushPlatformProvider);
  }

  public static PushPlatform providesPushPlatform(PushPlatformModule instance,
      InternalPushPlatform internalPushPlatform) {
    // Rejects a null implementation with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesPushPlatform(internalPushPlatform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
