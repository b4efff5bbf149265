/*
 * Wraps WidgetModule.providesPostExecutionThread in a Factory. The component holds it in a
 * DoubleCheck, so one PostExecutionThread is shared per component.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class WidgetModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  public final WidgetModule module;

  public WidgetModule_ProvidesPostExecutionThreadFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static WidgetModule_ProvidesPostExecutionThreadFactory create(WidgetModule module) {
    return new WidgetModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(WidgetModule instance) {
    // The lambda from the module is never null, so this check passes for the module as shown.
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
