/*
 * Builds DefaultLocationProvider instances for dependency injection. Each get() constructs one
 * with the no-argument constructor, then fills its three public fields from the held providers
 * through the members injector's static setters.
 */
package pl.lordator.lib.dradavex.core.internal.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.location.services.core.ContextHolder;

import pl.lordator.lib.dradavex.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;

public final class DefaultLocationProvider_Factory implements Factory<DefaultLocationProvider> {
  public final Provider<ContextHolder> reactiveLocationProvider;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_Factory(
      Provider<ContextHolder> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  /**
   * Returns a new object on every call and asks each provider again. Fields are set only after
   * construction, so the constructor cannot rely on them.
   */
  @Override
  public DefaultLocationProvider get() {
    DefaultLocationProvider instance = newInstance();
    DefaultLocationProvider_MembersInjector.injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionTool(instance, permissionToolProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, storing the same three providers.
   */
  public static DefaultLocationProvider_Factory create(
      Provider<ContextHolder> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_Factory(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  /**
   * Only constructs; the returned instance has null dependencies until its fields are injected.
   */
  public static DefaultLocationProvider newInstance() {
    return new DefaultLocationProvider();
  }
}
