/*
 * Assigns the context field of PermissionChecker from a Provider. The static injectContext is
 * shared with PermissionChecker_Factory, so both paths set the field the same way.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionChecker_MembersInjector implements MembersInjector<PermissionChecker> {
  public final Provider<Context> contextProvider;

  public PermissionChecker_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionChecker_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionChecker instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(PermissionChecker instance, Context context) {
    instance.context = context;
  }
}
