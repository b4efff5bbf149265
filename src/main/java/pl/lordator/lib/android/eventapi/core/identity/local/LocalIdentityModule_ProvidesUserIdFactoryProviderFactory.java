/*
 * Produces the UserIdFactoryProvider by passing a default UserIdFactory, taken from an injected
 * provider, to LocalIdentityModule.providesUserIdFactoryProvider. The factory holds only the
 * module and that provider. Each get resolves the default factory once and then calls the module,
 * with no caching here.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;

public final class LocalIdentityModule_ProvidesUserIdFactoryProviderFactory implements Factory<UserIdFactoryProvider> {
  public final LocalIdentityModule module;

  public final Provider<UserIdFactory> defaultFactoryProvider;

  public LocalIdentityModule_ProvidesUserIdFactoryProviderFactory(LocalIdentityModule module,
      Provider<UserIdFactory> defaultFactoryProvider) {
    this.module = module;
    this.defaultFactoryProvider = defaultFactoryProvider;
  }

  @Override
  public UserIdFactoryProvider get() {
    return provideInstance(module, defaultFactoryProvider);
  }

  public static LocalIdentityModule_ProvidesUserIdFactoryProviderFactory create(
      LocalIdentityModule module, Provider<UserIdFactory> defaultFactoryProvider) {
    return new LocalIdentityModule_ProvidesUserIdFactoryProviderFactory(module, defaultFactoryProvider);
  }

  public static UserIdFactoryProvider provideInstance(LocalIdentityModule module,
      Provider<UserIdFactory> defaultFactoryProvider) {
    // The default factory is fetched on every call, so the scope of the injected provider decides
    // whether repeated calls share one UserIdFactory.
    return proxyProvidesUserIdFactoryProvider(module, defaultFactoryProvider.get());
  }

  public static UserIdFactoryProvider proxyProvidesUserIdFactoryProvider(
      LocalIdentityModule instance, UserIdFactory defaultFactory) {
    // A null from the module becomes a NullPointerException with this message and is never
    // returned.
    return Preconditions.checkNotNull(instance.providesUserIdFactoryProvider(defaultFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
