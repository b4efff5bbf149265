/*
 * Fills the injectable context field of ActivityKeeperForPermissionRequest from a Provider. The
 * factory reuses the static injectContext helper, so both injection paths assign the field the
 * same way.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityKeeperForPermissionRequest_MembersInjector
    implements MembersInjector<ActivityKeeperForPermissionRequest> {
  public final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityKeeperForPermissionRequest> create(Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ActivityKeeperForPermissionRequest instance) {
    // The provider is queried on every call, so injecting two instances may give them different
    // contexts if the provider returns different ones.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ActivityKeeperForPermissionRequest instance, Context context) {
    instance.context = context;
  }
}
