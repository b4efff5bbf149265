/*
 * Gives Dagger the module's ThreadExecutor: get forwards the stored module to
 * providesThreadExecutor, which returns the field the module copied from the configuration and
 * throws NullPointerException if it is null.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SneakPeekUseCaseModule_ProvidesThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  /**
   * The module's executor field is final, so each get through this module returns the same
   * executor object.
   */
  public final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module);
  }

  public static SneakPeekUseCaseModule_ProvidesThreadExecutorFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  public static ThreadExecutor providesThreadExecutor(SneakPeekUseCaseModule instance) {
    ThreadExecutor executor = instance.providesThreadExecutor();
    Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
