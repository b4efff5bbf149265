/*
 * Wraps SystemModule.providesResources as a Factory. get calls provideInstance, which calls
 * proxyProvidesResources, and that method throws a NullPointerException with a fixed message if
 * the module gives null.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvidesResourcesFactory implements Factory<Resources> {
  public final SystemModule module;

  public SystemModule_ProvidesResourcesFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(SystemModule module) {
    return proxyProvidesResources(module);
  }

  public static SystemModule_ProvidesResourcesFactory create(SystemModule module) {
    return new SystemModule_ProvidesResourcesFactory(module);
  }

  public static Resources proxyProvidesResources(SystemModule instance) {
    // DaggerSystemComponent reads resources through this method in both resources() and factory(),
    // so each call asks the context again.
    return Preconditions.checkNotNull(instance.providesResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
