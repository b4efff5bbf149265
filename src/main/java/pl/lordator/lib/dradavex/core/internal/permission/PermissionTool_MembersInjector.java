/*
 * Sets the activityKeeper field of PermissionTool from a Provider. The static injectActivityKeeper
 * is also used by PermissionTool_Factory, so both ways of building a tool assign the field
 * identically.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTool_MembersInjector implements MembersInjector<PermissionTool> {
  public final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_MembersInjector(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  public static MembersInjector<PermissionTool> create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_MembersInjector(activityKeeperProvider);
  }

  @Override
  public void injectMembers(PermissionTool instance) {
    // The provider is asked again on every injection. The field must be filled before
    // ensurePermission or permissionStatus runs, since both dereference it at once.
    injectActivityKeeper(instance, activityKeeperProvider.get());
  }

  public static void injectActivityKeeper(PermissionTool instance,
      ActivityKeeperForPermissionRequest activityKeeper) {
    instance.activityKeeper = activityKeeper;
  }
}
