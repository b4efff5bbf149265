/*
 * Wraps WidgetModule.context in a Factory and rejects a null context with a NullPointerException.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetModule_ContextFactory implements Factory<Context> {
  public final WidgetModule module;

  public WidgetModule_ContextFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static WidgetModule_ContextFactory create(WidgetModule module) {
    return new WidgetModule_ContextFactory(module);
  }

  public static Context context(WidgetModule instance) {
    // Catches a module whose context field was set to null after construction.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
