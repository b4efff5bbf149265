/*
 * Fills the three public dependency fields of an already built DefaultLocationProvider.
 * injectMembers reads one value from each stored provider and hands it to a static setter. The
 * factory calls those same setters directly, so both paths assign fields the same way.
 */
package pl.lordator.lib.dradavex.core.internal.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.location.services.core.ContextHolder;

import pl.lordator.lib.dradavex.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;

public final class DefaultLocationProvider_MembersInjector implements MembersInjector<DefaultLocationProvider> {
  public final Provider<ContextHolder> reactiveLocationProvider;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_MembersInjector(
      Provider<ContextHolder> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  /**
   * Builds an injector over the given providers; nothing is read from them until injectMembers
   * runs.
   */
  public static MembersInjector<DefaultLocationProvider> create(
      Provider<ContextHolder> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_MembersInjector(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  /**
   * Calls get() on each provider once per invocation, in a fixed order starting with the context
   * holder. Calling it again replaces all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(DefaultLocationProvider instance) {
    injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPermissionTool(instance, permissionToolProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed, null included, is
   * stored.
   */
  public static void injectReactiveLocationProvider(DefaultLocationProvider instance,
      ContextHolder reactiveLocationProvider) {
    instance.reactiveLocationProvider = reactiveLocationProvider;
  }

  public static void injectPermissionChecker(DefaultLocationProvider instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectPermissionTool(DefaultLocationProvider instance,
      PermissionTool permissionTool) {
    instance.permissionTool = permissionTool;
  }
}
