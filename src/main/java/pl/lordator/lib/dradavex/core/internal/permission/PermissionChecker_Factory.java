/*
 * Builds PermissionChecker objects for the dependency injector: it creates one with the empty
 * constructor, then assigns its context field from the provider.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionChecker_Factory implements Factory<PermissionChecker> {
  public final Provider<Context> contextProvider;

  public PermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    // Each get() yields a new checker and pulls a fresh context from the provider. The field must
    // be set before isPermissionGranted is used.
    PermissionChecker instance = newInstance();
    PermissionChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionChecker_Factory(contextProvider);
  }

  public static PermissionChecker newInstance() {
    return new PermissionChecker();
  }
}
