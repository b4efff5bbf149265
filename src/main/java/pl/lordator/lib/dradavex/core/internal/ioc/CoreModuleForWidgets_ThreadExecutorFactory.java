/*
 * Provides ThreadExecutor by forwarding each get to the static threadExecutor, which asks the
 * wrapped CoreModuleForWidgets anew and keeps no copy.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class CoreModuleForWidgets_ThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_ThreadExecutorFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return threadExecutor(module);
  }

  public static CoreModuleForWidgets_ThreadExecutorFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_ThreadExecutorFactory(module);
  }

  /**
   * Checks the module's result and throws a NullPointerException if it is null.
   */
  public static ThreadExecutor threadExecutor(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.threadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
