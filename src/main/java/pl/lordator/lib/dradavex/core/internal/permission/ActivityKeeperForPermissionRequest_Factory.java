/*
 * Builds ActivityKeeperForPermissionRequest objects for the dependency injector. It calls the
 * empty constructor and then sets the context field through the members injector's static helper.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityKeeperForPermissionRequest_Factory
    implements Factory<ActivityKeeperForPermissionRequest> {
  public final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityKeeperForPermissionRequest get() {
    // The object is built first and its field filled afterwards, because the context arrives by
    // field injection, not through the constructor. Each get() constructs a new object and asks
    // the provider for a context again.
    ActivityKeeperForPermissionRequest instance = newInstance();
    ActivityKeeperForPermissionRequest_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ActivityKeeperForPermissionRequest_Factory create(Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_Factory(contextProvider);
  }

  public static ActivityKeeperForPermissionRequest newInstance() {
    return new ActivityKeeperForPermissionRequest();
  }
}
