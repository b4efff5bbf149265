/*
 * Supplies the module's context in two ways: as a Factory instance bound to one module, or through
 * static methods that take the module as an argument. get calls provideInstance, which calls
 * proxyProvidesContext, and that last step turns a null context into a NullPointerException with a
 * fixed message.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvidesContextFactory implements Factory<Context> {
  public final SystemModule module;

  public SystemModule_ProvidesContextFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(SystemModule module) {
    return proxyProvidesContext(module);
  }

  public static SystemModule_ProvidesContextFactory create(SystemModule module) {
    return new SystemModule_ProvidesContextFactory(module);
  }

  public static Context proxyProvidesContext(SystemModule instance) {
    // DaggerSystemComponent calls this directly, both for context() and when it builds the intent
    // factory.
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
