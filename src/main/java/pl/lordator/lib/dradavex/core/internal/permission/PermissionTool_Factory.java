/*
 * Builds PermissionTool objects for the dependency injector: it constructs one, then sets its
 * activityKeeper field from the provider through the members injector's static helper.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionTool_Factory implements Factory<PermissionTool> {
  public final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_Factory(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  @Override
  public PermissionTool get() {
    // Each get() builds a new tool and asks the provider for the keeper. Tools only see the same
    // resumed activity if the provider hands out one shared keeper whose run() was called.
    PermissionTool instance = newInstance();
    PermissionTool_MembersInjector.injectActivityKeeper(instance, activityKeeperProvider.get());
    return instance;
  }

  public static PermissionTool_Factory create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_Factory(activityKeeperProvider);
  }

  public static PermissionTool newInstance() {
    return new PermissionTool();
  }
}
