/*
 * Provides Context by calling CoreModuleForWidgets.context on every get; nothing is cached, so
 * each call returns whatever context the module reports then.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModuleForWidgets_ContextFactory implements Factory<Context> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_ContextFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static CoreModuleForWidgets_ContextFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_ContextFactory(module);
  }

  /**
   * Rejects a null context with a NullPointerException.
   */
  public static Context context(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
