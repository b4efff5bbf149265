/*
 * Produces PermissionTool on each get by asking the wrapped CoreModuleForWidgets through the
 * static permissionTool; no instance is stored between calls.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;

public final class CoreModuleForWidgets_PermissionToolFactory implements Factory<PermissionTool> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PermissionToolFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PermissionTool get() {
    return permissionTool(module);
  }

  public static CoreModuleForWidgets_PermissionToolFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PermissionToolFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message when the module returns null.
   */
  public static PermissionTool permissionTool(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.permissionTool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
